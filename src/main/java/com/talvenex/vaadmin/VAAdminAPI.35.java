package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/*
 * Administration calls that send a request through the admin client, read the reply,
 * and report success or an error message: help desk token updates, token password
 * changes, and admin history queries.
 * Members used here, declared elsewhere in the class or inherited:
 *
 * String m_sUserId;
 * String m_sLanguage;
 * String m_sAgentId;
 * String m_sAgentType;
 * String m_sSessionKey;
 * byte[] m_bSessionKey;
 * String m_sError;
 * m_admClient
 */
public class VAAdminAPI extends VAAgent {

	
		
	public boolean updateTokenConditionHelpDesk ( String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel
			, String sTokenSN, String sCondition )
	{
		String	TC = "updateTokenConditionHelpDesk";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[9];

		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = sCondition;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		if ( sCorpID.equals("null")) {	
			as.setAppCode(m_sAgentType,"6070");
		} else {	
			as.setAppCode(m_sAgentType,"6071");
		}
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error(updateTokenConditionHelpDesk): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error(updateTokenConditionHelpDesk): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error(updateTokenConditionHelpDesk): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error(updateTokenConditionHelpDesk): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}
	public boolean updateTokenStatusHelpDesk ( String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel
			, String sTokenSN, String sStatus )
	{
		String	TC = "updateTokenStatusHelpDesk";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[9];

		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = sStatus;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		if ( sCorpID.equals("null")) {	
			as.setAppCode(m_sAgentType,"6084");
		} else {	
			as.setAppCode(m_sAgentType,"6085");
		}
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error(updateTokenStatusHelpDesk): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error(updateTokenStatusHelpDesk): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error(updateTokenStatusHelpDesk): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error(updateTokenStatusHelpDesk): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}
	
	public boolean temporaryBlockTokenHelpDesk ( String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel
			, String sTokenSN, String sPeriod )
	{
		String	TC = "temporaryBlockTokenHelpDesk";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[9];
		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = sPeriod;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		if ( sCorpID.equals("null")) {	
			as.setAppCode(m_sAgentType,"6080");
		} else {	
			as.setAppCode(m_sAgentType,"6081");
		}
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error(temporaryBlockTokenHelpDesk): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error(temporaryBlockTokenHelpDesk): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error(temporaryBlockTokenHelpDesk): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error(temporaryBlockTokenHelpDesk): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}

	public boolean unblockTokenHelpDesk ( String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel
			, String sTokenSN ) 
	{
		String	TC = "unblockBlockTokenHelpDesk";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[8];
		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		if ( sCorpID.equals("null")) {	
			as.setAppCode(m_sAgentType,"6082");
		} else {	
			as.setAppCode(m_sAgentType,"6083");
		}
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error(unblockBlockTokenHelpDesk): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error(unblockBlockTokenHelpDesk): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error(unblockBlockTokenHelpDesk): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error(unblockBlockTokenHelpDesk): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
		
	}
	

	
	public boolean updateAdminTokenCondition( String sTokenSN, String sCondition )
	{	
		String	TC = "updateAdminTokenCondition";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[4];
		
		if(sCondition!=null && sCondition.length()>0)
		{
			int condition=Integer.parseInt(sCondition);
			if(condition<1 || condition>9)
			{
				m_sError="9998 Admin Error("+TC+"): Invalid Token Condition";
				return(false);
			}
		}
		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTokenSN;
		sField[3] = sCondition;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2090");
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError =  "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);

	}
	public boolean changePasswordAdminUser ( String sOldPassword,String sNewPassword )
	{
		String	TC = "changePasswordAdminUser";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[4];
				
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sOldPassword;
		sField[3] = sNewPassword;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2251");	
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);

	}
	
	public boolean changePasswordAdminUserEx ( String sOldPassword,String sNewPassword )
	{
		String	TC = "changePasswordAdminUserEx";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[4];
				
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sOldPassword;
		sField[3] = sNewPassword;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2252");	
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);

	}
	
	public boolean changeStaticPasswordToken(String sTokenSN,String sPassword1,String sPassword2)
	{
		String	TC = "changeStaticPasswordToken";
		VAClientApplication as = new VAClientApplication();
		byte[]	data,ec;
		
		if(sTokenSN==null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): token serial number cannot be null";
			return false;
		} 
		if(sPassword1==null || sPassword1.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): challange cannot be null";
			return false;
		} 
		if(sPassword2==null || sPassword2.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): response cannot be null";
			return false;
		} 
		
		as.addField(m_sLanguage);
		data = sPassword1.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
		data = sPassword2.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
		data = sTokenSN.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
				
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7090");
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}
	
	public boolean changeStaticPasswordToken_HSM(String sTokenSN,String sPassword1,String sPassword2)
	{
		String	TC = "changeStaticPasswordToken_HSM";
		VAClientApplication as = new VAClientApplication();
		byte[]	data,ec;
		
		if(sTokenSN==null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): token serial number cannot be null";
			return false;
		} 
		if(sPassword1==null || sPassword1.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): challange cannot be null";
			return false;
		} 
		if(sPassword2==null || sPassword2.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): response cannot be null";
			return false;
		} 
		
		as.addField(m_sLanguage);
		data = sPassword1.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
		data = sPassword2.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
		data = sTokenSN.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
				
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7092");
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}
	
	
	
	
	public VAdminDataTable queryAdministrationHistory(String sFilter,int iOffSet,int iNoRec,int iMode,String sStatus[])
	{	
		String	TC = "queryAdministrationHistory";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[6];
		
				
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter!=null && sFilter.trim().length()>=1?sFilter:"*ALL";
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4110");
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(null);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = TC+"::"+m_admClient.getError();
			return(null);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(null);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(null);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
				String[] sFld={"vadhui","vadhtd","vadhtc","vadhtr","vadhai","vadhip","vadhop","vaades"};
				VAdminDataTable table = new VAdminDataTable();
				byte[]			ecData, dcData;
				String			s, xdata[], xfld[];
				VAdminDataRecord rec;
				sStatus[0] = vReturn.get(3).toString().trim(); //status is returned at index 3
				int iRec = new Integer(vReturn.get(2).toString().trim());//count row (integer)
				// if no record skip this
				for(int i=0;i<vReturn.size()-4;i++) {//encrypted data records start at index 4
					ecData = (byte[])vReturn.get(i+4);//go to the data record
					dcData = VCipherDES.decrypt(ecData,m_bSessionKey );
					if ( dcData == null ) {
						m_sError = "";
						return(null);
					}
					s = new String(dcData).substring(1).trim();//drop the leading character
					xdata = s.trim().split(Character.toString((char) 5));//<ENQ>
					for ( int j = 0 ; j < xdata.length  ; j++ ) {
						xfld = xdata[j].trim().split(Character.toString((char) 7));//<BEL>
						rec = new VAdminDataRecord(sFld);//record holding the sFld columns filled from xfld
						rec.setField(sFld[0],xfld[0]);
						rec.setField(sFld[1],xfld[1]);
						rec.setField(sFld[2],xfld[2]);
						rec.setField(sFld[3],xfld[3]);
						rec.setField(sFld[4],xfld[4]);
						rec.setField(sFld[5],xfld[5]);
						rec.setField(sFld[6],xfld[6]);
						rec.setField(sFld[7],xfld[7]);
						table.add(rec);//register to table
					}
				}
				if ( table.count() != iRec ) {
					table.clear();
				}
				m_sError = "";
				return(table);		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(null);

	}

}
