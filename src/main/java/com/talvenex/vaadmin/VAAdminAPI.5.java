package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent{
	
	/**
	 * Method for query all list of Token DPX
	 * @param sFilter Filter
	 * @param iOffset Offset
	 * @param iNoRec Number Records
	 * @param iMode Mode query
	 * @param sStatus Receives the status returned by the server
	 * @return VAdminDataTable, a result of data table
	 */
	public VAdminDataTable queryTokenDPX(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus){
		String		TC = "qryTokenDPX";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]	sField		= new String[6];												// Agent Application fields
		byte[]		ecData;																		// Encrypted Data
		byte[]		dcData;																		// Decrypted Data
		String[]	xdata;																		// Array of String data received
		String[]	xfld;
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= String.valueOf(iNoRec);
		sField[3]	= String.valueOf(iMode);
		sField[4]	= String.valueOf(iOffset);
		sField[5]	= (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4060");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";	
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000")){
			String[]			sFld		= new String[]{"vbctfl", "vbctst", "vbctgr", "vbctcl", "vbcitr", "vbcitt", "vbctid", "vbctiu", "vbctfd", "vbctfu", "vbcgnm"};
			VAdminDataTable		table		= new VAdminDataTable();
			VAdminDataRecord	rec;
			int i;
			sStatus[0]		= vReturn.get(3).toString().trim();
			int iRec		= new Integer(vReturn.get(2).toString().trim());
			
			for(i = 0; i < vReturn.size() - 4; i++){
				ecData = (byte[])vReturn.get(i+4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			    if (dcData == null) {
				    m_sError = "";
				    return null;
			    }
				String s = new String(dcData).substring(1).trim();
				xdata = s.trim().split(Character.toString('\u0005'));
				
				for(int j = 0; j < xdata.length; j++){
					xfld = xdata[j].trim().split(Character.toString('\u0007'));
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					rec.setField(sFld[4], xfld[4]);
					rec.setField(sFld[5], xfld[5]);
					rec.setField(sFld[6], xfld[6]);
					rec.setField(sFld[7], xfld[7]);
					rec.setField(sFld[8], xfld[8]);
					rec.setField(sFld[9], xfld[9]);
					rec.setField(sFld[10], xfld[10]);
					
					table.add(rec);
				}
			}
			
			if(table.count() != iRec)
				table.clear();
			
			m_sError = "";
			return table;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
		
	}
	
	/**
	 * Method for query all list of Token DPX in Admin Channel
	 * @param sFilter Filter
	 * @param iOffset Offset
	 * @param iNoRec Number Records
	 * @param iMode Mode query
	 * @param sStatus Receives the status returned by the server
	 * @return VAdminDataTable, a result of data table
	 */
	public VAdminDataTable queryTokenDPXByAdminChannel(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus){
		
		String		TC = "queryTokenDPXByAdminChannel";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]	sField		= new String[6];												// Agent Application fields
		byte[]		ecData;																		// Encrypted Data
		byte[]		dcData;																		// Decrypted Data
		String[]	xdata;																		// Array of String data received
		String[]	xfld;
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= String.valueOf(iNoRec);
		sField[3]	= String.valueOf(iMode);
		sField[4]	= String.valueOf(iOffset);
		sField[5]	= (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4061");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";	
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000")){
			String[]			sFld		= new String[]{"vbctfl", "vbctst", "vbctgr", "vbctcl", "vbcitr", "vbcitt", "vbctid", "vbctiu", "vbctfd", "vbctfu", "vbcgnm"};
			VAdminDataTable		table		= new VAdminDataTable();
			VAdminDataRecord	rec;
			int i;
			sStatus[0]		= vReturn.get(3).toString().trim();
			int iRec		= new Integer(vReturn.get(2).toString().trim());
			
			for(i = 0; i < vReturn.size() - 4; i++){
				ecData = (byte[])vReturn.get(i+4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				
				if (dcData == null) {
					m_sError = "";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				xdata = s.trim().split(Character.toString('\u0005'));
				
				for(int j = 0; j < xdata.length; j++){
					xfld = xdata[j].trim().split(Character.toString('\u0007'));
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					rec.setField(sFld[4], xfld[4]);
					rec.setField(sFld[5], xfld[5]);
					rec.setField(sFld[6], xfld[6]);
					rec.setField(sFld[7], xfld[7]);
					rec.setField(sFld[8], xfld[8]);
					rec.setField(sFld[9], xfld[9]);
					rec.setField(sFld[10], xfld[10]);
					
					table.add(rec);
				}
			}
			
			if(table.count() != iRec)
				table.clear();
			
			m_sError = "";
			return table;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
		
	}
	
	/**
	 * Method for update Token DPX file
	 * @param sFileName File Name
	 * @param sGroupName New Group Name
	 * @return true if success
	 * 			false if failed
	 */
	public boolean updateTokenDPX(String sFileName, String sGroupName){
		
		String			TC = "updateTokenDPX";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]		sField		= new String[4];											// Agent Application fields
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= sFileName;
		sField[3]	= sGroupName;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2061");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";	
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector			vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError    = "";
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
		
	}
	
	/**
	 * Method for update Token DPX file color
	 * @param sFileName File Name
	 * @param sColor New Color
	 * @return true if success
	 * 			false if failed
	 */
	public boolean updateTokenDPXColor(String sFileName, String sColor){
		
		String			TC = "updateTokenDPXColor";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]		sField		= new String[4];											// Agent Application fields
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= sFileName;
		sField[3]	= sColor;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2062");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";	
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector			vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError    = "";
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
	}
	
	/**
	 * Method for delete Token DPX file
	 * @param sFileName File Name
	 * @return true if success
	 * 			false if failed
	 */
	public boolean deleteTokenDPX(String sFileName){
		
		String			TC = "delTokenDPX";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]		sField		= new String[3];											// Agent Application fields
		
		if(sFileName == null || sFileName.equals("")){
			m_sError = "9998 Admin Error(" + TC + "): File name cannot be null";
			return false;
		}
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= sFileName;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3060");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): delete request error";	
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector			vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError    = "";
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
		
	}
	
	public boolean deleteTokenDPXEx(String sFileName){
		
		String			TC = "delTokenDPXEx";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]		sField		= new String[3];											// Agent Application fields
		
		if(sFileName == null || sFileName.equals("")){
			m_sError = "9998 Admin Error(" + TC + "): File name cannot be null";
			return false;
		}
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= sFileName;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3061");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): delete request error";	
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector			vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError    = "";
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
		
	}
	
	/**
	 * Method for import EPV file
	 * @param sFileName File Name
	 * @param InitKey Initial Key
	 * @param sMasterKey1 First master key, optional
	 * @param sMasterKey2 Second master key, optional
	 * @param sOverWrite Overwrite Flag
	 * @param sFinished Receives the value returned by the server on success
	 * @return true if success
	 * 			false if failed
	 */
	public boolean importEPV(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String[] sFinished){
		String TC = "importEPV";
		
		if(sFileName == null || sFileName.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): File Name cannot be null";
			
			return false;
		}
		
		if(InitKey == null || InitKey.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Initial Key cannot be null";
			
			return false;
		}
		
		if(sOverWrite == null || sOverWrite.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Overwrite cannot be null";
			
			return false;
		}
		
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		
		InitKey		= VCipherDES.oddParity(InitKey);
		byte[] ec	= VCipherDES.encrypt(InitKey.getBytes(), m_bSessionKey);
		
		String[] sField	= new String[3]; 
		sField[0]		= m_sUserId;
		sField[1]		= m_sLanguage;
		sField[2]		= sFileName;
		
		as.addField(sField);
		as.addFieldEncrypted(ec);
		
		if(sMasterKey1 != null && sMasterKey1.trim().length() >= 1){
			ec			= VCipherDES.encrypt(sMasterKey1.getBytes(), m_bSessionKey);
			as.addFieldEncrypted(ec);
		}else
			as.addField("null");
		
		if(sMasterKey2 != null && sMasterKey2.trim().length() >= 1){
			ec			= VCipherDES.encrypt(sMasterKey2.getBytes(), m_bSessionKey);
			as.addFieldEncrypted(ec);
		}else
			as.addField("null");
		
		as.addField(sOverWrite);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2070");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "::create request error";
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "::" + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = TC + "::read response error";
			
			return false;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = TC + "::return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			sFinished[0] = vReturn.get(2).toString();
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}
	
	/**
	 * Method for import EPV file
	 * @param sFileName File Name
	 * @param InitKey Initial Key
	 * @param sMasterKey1 First master key, optional
	 * @param sMasterKey2 Second master key, optional
	 * @param sOverWrite Overwrite Flag
	 * @param sFinished Receives the value returned by the server on success
	 * @return true if success
	 * 			false if failed
	 */
	public boolean importEPVEx(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String[] sFinished){
		String TC = "importEPVEx";
		
		if(sFileName == null || sFileName.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): File Name cannot be null";
			
			return false;
		}
		
		if(InitKey == null || InitKey.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Initial Key cannot be null";
			
			return false;
		}
		
		if(sOverWrite == null || sOverWrite.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Overwrite cannot be null";
			
			return false;
		}
		
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		
		InitKey		= VCipherDES.oddParity(InitKey);
		byte[] ec	= VCipherDES.encrypt(InitKey.getBytes(), m_bSessionKey);
		
		String[] sField	= new String[3]; 
		sField[0]		= m_sUserId;
		sField[1]		= m_sLanguage;
		sField[2]		= sFileName;
		
		as.addField(sField);
		as.addFieldEncrypted(ec);
		
		if(sMasterKey1 != null && sMasterKey1.trim().length() >= 1){
			ec			= VCipherDES.encrypt(sMasterKey1.getBytes(), m_bSessionKey);
			as.addFieldEncrypted(ec);
		}else
			as.addField("null");
		
		if(sMasterKey2 != null && sMasterKey2.trim().length() >= 1){
			ec			= VCipherDES.encrypt(sMasterKey2.getBytes(), m_bSessionKey);
			as.addFieldEncrypted(ec);
		}else
			as.addField("null");
		
		as.addField(sOverWrite);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2071");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "::create request error";
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "::" + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = TC + "::read response error";
			
			return false;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = TC + "::return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			sFinished[0] = vReturn.get(2).toString();
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}
	
	/**
	 * Method for transfer EPV file data
	 * @param sFileName File Name
	 * @param sOverWrite Overwrite Flag
	 * @param sMode Mode
	 * @param data Data to send
	 * @return true if success
	 * 			false if failed
	 */
	public boolean transferEPV(String sFileName, String sOverWrite, String sMode, byte[] data){
		String			TC = "transferEPV";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		
		if(sFileName == null || sFileName.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Token Group cannot be null";
			
			return false;
		}
		
		if(sOverWrite == null || sOverWrite.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Init Key cannot be null";
			
			return false;
		}
		if(!m_des.setKey(m_bSessionKey, (byte) 3)){
			m_sError    = "9998 Admin Error(" + TC + "): error set 3DES Key";
			
			return false;
		}
		
		////////////// Cipher //////////////////
		
		
		byte[] ec	= VCipherDES.encrypt(data, m_bSessionKey);
		
		String[] sField	= new String[5]; 
		sField[0]		= m_sUserId;
		sField[1]		= m_sLanguage;
		sField[2]		= sFileName;
		sField[3]		= sOverWrite;
		sField[4]		= sMode; 
		
		as.addField(sField);
		as.addFieldEncrypted(ec);
		as.addField(String.valueOf(data.length));
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1070");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
	}
	
}
