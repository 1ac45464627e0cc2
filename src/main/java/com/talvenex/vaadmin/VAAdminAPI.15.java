package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

// [CORPORATE TOKEN]

	public VAdminDataTable addCorporateTokenMultiple(String sCorpID, String sChannel, String sTokenGroup,int iAmount) {
		final String TC="addCorporateTokenMultiple"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return null;
		}
		
		if (sChannel==null || sChannel.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}
		
		if (sTokenGroup==null || sTokenGroup.equals(""))
			sTokenGroup="null";
		
		String [] sField=new String[6];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=sCorpID;
		sField[3]=sChannel.toUpperCase();
		sField[4]=sTokenGroup;
		sField[5]=String.valueOf(iAmount);
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1241");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return null;
		}
			
		// Build Token Table
		String []sFld={"token"};
		VAdminDataTable table=new VAdminDataTable();

		for (int i=0; i<vReturn.size()-2; i++) {
		  byte[] ecData=(byte[])vReturn.get(i+2);
			byte[] dcData=VCipherDES.decrypt(ecData,m_bSessionKey);
			if (dcData==null) {
			  m_sError="";
			  return null;
			}
			String s=new String(dcData).substring(1).trim();
			String[] xdata=s.trim().split(Character.toString((char)5));
      for (int j=0; j<xdata.length; j++) {
        String []xfld=xdata[j].trim().split(Character.toString((char)7));
        VAdminDataRecord rec=new VAdminDataRecord(sFld);
        rec.setField(sFld[0],xfld[0]);  
        table.add(rec);
      }
		}
	
		m_sError="";
		return table;
	}

	public boolean addCorporateTokenMultiple(String sCorpID, String sChannel, String[] sTokenSN) {
		final String TC="addCorporateTokenMultiple"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sChannel==null || sChannel.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Channel Type cannot be null";
			return false;
		}
		
		if (sTokenSN==null || sTokenSN.length<1) {
			m_sError="9998 Admin Error("+TC+"): Token SN cannot be null";
			return false;
		}
		
		String [] sField=new String[4+sTokenSN.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=sCorpID;
		sField[3]=sChannel;
		for (int i=0; i<sTokenSN.length;i++)
			sField[4+i]=sTokenSN[i];
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1242");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return false;
		}
		
		m_sError="";
		return true;
	}

	public boolean addCorporateTokenA(String sCorpID, String sChannel, String[] sTokenSN) {
		final String TC="addCorporateTokenA"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sChannel==null || sChannel.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Channel Type cannot be null";
			return false;
		}
		
		if (sTokenSN==null || sTokenSN.length<1) {
			m_sError="9998 Admin Error("+TC+"): Token SN cannot be null";
			return false;
		}
		
		String [] sField=new String[4+sTokenSN.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=sCorpID;
		sField[3]=sChannel;
		for (int i=0; i<sTokenSN.length;i++)
			sField[4+i]=sTokenSN[i];
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1243");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
			
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim()+" at "+vReturn.get(2).toString().trim();  
      return false;
		}
		
		m_sError="";
		return true;
	}

	public boolean addCorporateToken(String sCorpID, String sAutoAddCorpID, String sChannel, String sAutoAddCorpChannel, String[] sTokenSN) {
		final String TC="addCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sAutoAddCorpID==null || sAutoAddCorpID.equals("") || !(sAutoAddCorpID.equalsIgnoreCase("Y") || sAutoAddCorpID.equalsIgnoreCase("N"))) {
			m_sError="9998 Admin Error("+TC+"): Invalid Auto add Corporate Id";
			return false;
		}
		
		if (sChannel==null || sChannel.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Channel Type cannot be null";
			return false;
		}
		
		if (sAutoAddCorpChannel==null || sAutoAddCorpChannel.equals("") || !(sAutoAddCorpChannel.equalsIgnoreCase("Y") || sAutoAddCorpChannel.equalsIgnoreCase("N"))) {
			m_sError="9998 Admin Error("+TC+"): Invalid Auto add Corporate Channel";
			return false;
		}
		
		if (sTokenSN==null || sTokenSN.length<1) {
			m_sError="9998 Admin Error("+TC+"): Token SN cannot be null";
			return false;
		}
		
		String [] sField=new String[6+sTokenSN.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=sCorpID;
		sField[3]=sAutoAddCorpID;
		sField[4]=sChannel;
		sField[5]=sAutoAddCorpChannel;
		for (int i=0; i<sTokenSN.length;i++)
			sField[6+i]=sTokenSN[i];
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1245");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
			
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim()+" at "+vReturn.get(2).toString().trim();  
      return false;
		}
		
		m_sError="";
		return true;
	}
		
	public VAdminDataTable queryCorporateToken(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		final String TC="queryCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		String[] sField=new String[6];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=String.valueOf(iNoRec);
		sField[3]=String.valueOf(iMode);
		sField[4]=String.valueOf(iOffSet);
		sField[5]=(sFilter!=null && sFilter.trim().length()>=1) ? sFilter : "*ALL";
		
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4240");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError=TC+"::"+m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return null;
		}
			
		// Build Token Table
		String []sFld={"vactsn","vacoid","vacupd","vacupu","vbcgnm"};
		VAdminDataTable table=new VAdminDataTable();
		sStatus[0]=vReturn.get(3).toString().trim();

		int iRec=(new Integer(vReturn.get(2).toString().trim())).intValue();

		for (int i=0; i<vReturn.size()-4; i++) {
		  byte[] ecData=(byte[])vReturn.get(i+4);
			byte[] dcData=VCipherDES.decrypt(ecData,m_bSessionKey);
			if (dcData==null) {
			  m_sError="";
			  return null;
			}
			String s=new String(dcData).substring(1).trim();
			String[] xdata=s.trim().split(Character.toString((char)5));
      for (int j=0; j<xdata.length; j++) {
        String []xfld=xdata[j].trim().split(Character.toString((char)7));
        VAdminDataRecord rec=new VAdminDataRecord(sFld);
        rec.setField(sFld[0],xfld[0]);  
        rec.setField(sFld[1],xfld[1]);
        rec.setField(sFld[2],xfld[2]);
        rec.setField(sFld[3],xfld[3]);
        rec.setField(sFld[4],xfld[4]);
        table.add(rec);
      }
		}
		// Discard the result when the record count does not match the reported total
		if (table.count()!=iRec)
			table.clear();
		
		m_sError="";
		return table;
	}
	
	public boolean deleteCorporateToken(String sCorpID, String sCorpToken, String sTokenCondition) {
		final String TC="delCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sCorpToken==null || sCorpToken.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Token cannot be null";
			return false;
		}
		
		if (sTokenCondition==null || sTokenCondition.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Token Condition cannot be null";
			return false;
		}
		
    if (sTokenCondition!=null && sTokenCondition.length()>0) {
		 int condition=Integer.parseInt(sTokenCondition);
		 if (condition<1 || condition>9) {
   	  m_sError="9998 Admin Error("+TC+"): Invalid Token Condition";
   		return false;
	 	}	
    }
		
		String[] sField=new String[5];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
    sField[2]=sCorpID;
		sField[3]=sCorpToken;
		sField[4]=sTokenCondition;
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3240");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return false;
		}
			
		m_sError="";
		return true;
	}
	
	public boolean deleteCorporateToken(String sCorpID, String[] sCorpToken) {
		final String TC="delCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sCorpToken==null || sCorpToken.length<1) {
			m_sError="9998 Admin Error("+TC+"): Corporate Token cannot be null";
			return false;
		}
		
		String[] sField=new String[3+sCorpToken.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
    sField[2]=sCorpID;
		for (int i=0;i<sCorpToken.length;i++) {
			sField[i+3]=sCorpToken[i];			
		}		
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3241");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return false;
		}
			
		m_sError="";
		return true;
	}
	
	public boolean deleteCorporateToken(String sCorpID, String[] sCorpToken, String sTokenCondition) {
		final String TC="delCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sTokenCondition==null || sTokenCondition.equals("")) 
		    sTokenCondition="9";
		
		if (sCorpToken==null || sCorpToken.length<1) {
			m_sError="9998 Admin Error("+TC+"): Corporate Token cannot be null";
			return false;
		}
		
		String[] sField=new String[4+sCorpToken.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
    sField[2]=sCorpID;
    sField[3]=sTokenCondition;
		for (int i=0;i<sCorpToken.length;i++) {
			sField[i+4]=sCorpToken[i];			
		}		
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3242");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return false;
		}
			
		m_sError="";
		return true;
	}


}
