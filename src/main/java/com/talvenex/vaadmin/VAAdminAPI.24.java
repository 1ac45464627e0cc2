package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent
{
	/*****************************************************************
	*   EPV File
	*****************************************************************/
	public boolean transferAdminEPV(String sFileName,String sOverWrite,String sMode,byte[] data)
	{
		String                 TC     = "transferAdminEPV";
		VAClientApplication    as     = new VAClientApplication();
		
		if(sFileName == null || sFileName.length()<1){
			m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
			return false;
		}
		
		if(sOverWrite == null || sOverWrite.length()<1){
			m_sError = "9998 Admin Error("+TC+"): Init Key cannot be null";
			return false;
		}
				
		// 3 selects triple DES
		if (!m_des.setKey(m_bSessionKey, (byte) 3)) {
			m_sError = "9998 Admin Error("+TC+"): error set 3DES Key";
			return false;
		}
		byte[] ec = VCipherDES.encrypt(data,m_bSessionKey);
		
		String []sField = {m_sUserId, m_sLanguage, sFileName, sOverWrite, sMode};
		as.addField(sField);
		as.addFieldEncrypted(ec);
		as.addField(String.valueOf(data.length));
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"1270");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)){
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1){
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			return true;
		}
		else{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
		
	}

	public VAdminDataTable queryAdminEPV(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus)
	{
		String                 TC     = "qryAdminEPV";
		VAClientApplication    as     = new VAClientApplication();
		
		String []sField = {m_sUserId, m_sLanguage, String.valueOf(iNoRec), String.valueOf(iMode), String.valueOf(iOffset),
		(sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4270");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = {
			"vbctfl","vbctst","vbcitr","vbcitt",
			"vbctid","vbctiu","vbctfd","vbctfu"				
		};
		VAdminDataTable    table = new VAdminDataTable();
		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec    = new Integer(vReturn.get(2).toString().trim()).intValue();
		for (int i=0; i < vReturn.size()-4; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i+4);
			byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);				
			if (dcData == null){
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(Character.toString('\u0005'));
			for (int j=0; j<xdata.length; j++){
				String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				rec.setField(sFld[4], xfld[4]);
				rec.setField(sFld[5], xfld[5]);
				rec.setField(sFld[6], xfld[6]);
				rec.setField(sFld[7], xfld[7]);
				table.add(rec);
			}
		}
		if (table.count() != iRec)
			table.clear();
			
		m_sError = "";
		return table;
	
	}

	public boolean deleteAdminEPV(String sFileName)
	{
		String                 TC     = "delAdminEPV";
		VAClientApplication    as     = new VAClientApplication();
		
		if(sFileName==null || sFileName.equals("")){
			m_sError = "9998 Admin Error("+TC+"): File name cannot be null";
			return false;
		}
		
		String []sField = {m_sUserId,m_sLanguage,sFileName};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"3270");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): delete request error";
			return false;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1){
			m_sError =  "9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
	}

	/*****************************************************************
	*   TOKEN PIN
	*****************************************************************/
	public VAdminDataTable queryAdminTokenPIN(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus)
	{
		String                 TC     = "queryAdminTokenPIN";
		VAClientApplication    as     = new VAClientApplication();
		
		String []sField = {m_sUserId, m_sLanguage, String.valueOf(iNoRec), String.valueOf(iMode), String.valueOf(iOffset),
		(sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4091");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = {
			"vadtsn","vadtpn","vadtps"		
		};
		VAdminDataTable    table = new VAdminDataTable();
		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec    = new Integer(vReturn.get(2).toString().trim()).intValue();
		for (int i=0; i < vReturn.size()-4; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i+4);
			byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);				
			if (dcData == null){
				m_sError = "";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(Character.toString('\u0005'));
			for (int j=0; j<xdata.length; j++){
				String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				table.add(rec);
			}
		}
		if (table.count() != iRec)
			table.clear();
			
		m_sError = "";
		return table;
	
	}

	public boolean updateAdminTokenPINStatus(String sTokenSN, String sStatus)
	{
		String                 TC     = "updateAdminTokenPINStatus";
		VAClientApplication    as     = new VAClientApplication();
		
		String []sField = {m_sUserId,m_sLanguage,sTokenSN,sStatus};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2091");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1){
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		}
		else{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
	}

	/*****************************************************************
	*   Menu
	*****************************************************************/
	public VAdminDataTable queryMenu(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
	   String                 TC     = "queryMenu";
	   VAClientApplication    as     = new VAClientApplication();
	   
	   String []sField = new String[] {m_sUserId,m_sLanguage,String.valueOf(iNoRec),String.valueOf(iMode),String.valueOf(iOffSet),
	   (sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
	   as.addField(sField);
	   as.setClientID(m_sAgentId);
	   as.setAppCode(m_sAgentType,"4280");
	   if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))){
	      m_sError =  "9998 Admin Error("+TC+"): create request error";
	      return null;
	   }
	   if (m_admClient.doTransaction() == false){
			m_sError = "queryMenu::"+m_admClient.getError();
		   return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)){
			m_sError =  "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1){
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
      String[] sFld = {"vadmcd","vadmds"};
      VAdminDataTable    table = new VAdminDataTable();
      sStatus[0] = vReturn.get(3).toString().trim();
      int iRec    = new Integer(vReturn.get(2).toString().trim()).intValue();
      for (int i=0; i < vReturn.size()-4; i++)
      {
         byte[] ecData = (byte[]) vReturn.get(i+4);
         byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);        
         if (dcData == null){
            m_sError = "";
               return null;
         }
         String s = new String(dcData).substring(1).trim();
         String[] xdata = s.trim().split(Character.toString('\u0005'));
         for (int j=0; j<xdata.length; j++){
            String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
            table.add(rec);
			}
      }
      if (table.count() != iRec)
         table.clear();
         
      m_sError = "";
      return table;
	}

	/*****************************************************************
	*   Application
	*****************************************************************/
   public VAdminDataTable queryApplicationList(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
    {
		String                 TC     = "queryApplicationList";
		VAClientApplication    as     = new VAClientApplication();

		String []sField = new String[] {m_sUserId,m_sLanguage,String.valueOf(iNoRec),String.valueOf(iMode),String.valueOf(iOffSet),
		(sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4282");
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "queryApplicationList::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)){
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}

		String[] sFld = {
			"vadacd","vadads","vadapl","vadacl"
		};

		VAdminDataTable    table = new VAdminDataTable();

		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec    = new Integer(vReturn.get(2).toString().trim()).intValue();

		for (int i=0; i < vReturn.size()-4; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i+4);
			byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);
			if (dcData == null){
			m_sError = "";
			return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(Character.toString('\u0005'));
			for (int j=0; j<xdata.length; j++){
				String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				table.add(rec);
			}
		}
		if (table.count() != iRec) table.clear();
		m_sError = "";
		return table;
   }

	/*****************************************************************
	*   Menu Detail
	*****************************************************************/
	public VAdminDataTable queryMenuDetail(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String                 TC     = "queryMenuDetail";
		VAClientApplication    as     = new VAClientApplication();

		String []sField = new String[] {m_sUserId,m_sLanguage,String.valueOf(iNoRec),String.valueOf(iMode),String.valueOf(iOffSet),
		(sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4281");
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "queryMenuDetail::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)){
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}

		String[] sFld = {
			"vadmcd","vadmno","vadmgr","vadmac",
			"vadmpr","vadmap","vadmud","vadmuu",
			"vadads"
		};

		VAdminDataTable    table = new VAdminDataTable();

		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec    = new Integer(vReturn.get(2).toString().trim()).intValue();

		for (int i=0; i < vReturn.size()-4; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i+4);
			byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);
			if (dcData == null){
			m_sError = "";
			return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.trim().split(Character.toString('\u0005'));
			for (int j=0; j<xdata.length; j++){
				String[] xfld = xdata[j].trim().split(Character.toString('\u0007'));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				rec.setField(sFld[4], xfld[4]);
				rec.setField(sFld[5], xfld[5]);
				rec.setField(sFld[6], xfld[6]);
				rec.setField(sFld[7], xfld[7]);
				rec.setField(sFld[8], xfld[8]);
				table.add(rec);
			}
		}
		if (table.count() != iRec)
			table.clear();

		m_sError = "";
		return table;
	}
}
