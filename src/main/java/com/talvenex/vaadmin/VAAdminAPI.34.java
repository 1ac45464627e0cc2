package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import java.util.Vector;

public class VAAdminAPI extends VAAgent{
/*
1. resetTokenHelpDesk
2. unlockTokenHelpDesk
3. unlockTokenHelpDesk_HSM
4. unassignVirtualToken
5. resetTokenWithAppliNoVerifyRO_HelpDesk
6. resetTokenWithAppliNoVerifyRO_HSM_HelpDesk
7. syncTokenROHelpDesk
8. syncTokenROHelpDesk_HSM
*/	
	public boolean unassignVirtualToken(String sTicketNumber,
										String sComplainNote,
										String sCorpID,
										String sCustID,
										String sChannel,
										String sTokenSN,
										String sAdditionalID)
	{
		String TC = "unassignVirtualToken";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();
		
		// check customerId
		if(sCustID == null || sCustID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
			return false;
		}
		
		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token SN cannot be null";
			return false;
		}
		
		// check channel
		if(sChannel == null || sChannel.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Channel cannot be null";
			return false;
		}
	
		String []sField = new String[9];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = sAdditionalID;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "6060");
				
		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;
	}

	public boolean resetTokenHelpDesk(String sTicketNumber, 
									  String sComplainNote,
									  String sCorpID,
									  String sCustID,
									  String sChannel,
									  String sTokenSN)
	{
		String TC = "resetTokenHelpDesk";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();

		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}
		
		String []sField = new String[8];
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

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6020");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6021");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;
	}

	public boolean resetTokenWithAppliNoVerifyRO_HelpDesk(String sTicketNumber, 
														  String sComplainNote,
												    	  String sCorpID,
												    	  String sCustID,
												    	  String sChannel,
												    	  String sTokenSN,
												    	  int iAppliNo,
												    	  String sResponse)
	{
		String TC = "resetTokenWithAppliNoVerifyRO_HelpDesk";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();

		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		// check applino
		if(iAppliNo < 1 || iAppliNo > 8)
		{
			m_sError = "9998 Admin Error(" + TC + "): Application Number must be between 1..8";
			return false;
		}

		// check response
		if(sResponse == null || sResponse.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Response cannot be null";
			return false;
		}
		
		String []sField = new String[9];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = String.valueOf(iAppliNo);
		
		as.addField(sField);

		byte []ec = VCipherDES.encrypt(sResponse.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
				
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6034");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6035");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;
	}

	public boolean resetTokenWithAppliNoVerifyRO_HSM_HelpDesk(String sTicketNumber, 
															  String sComplainNote,
															  String sCorpID,
															  String sCustID,
															  String sChannel,
															  String sTokenSN,
															  int iAppliNo,
															  String sResponse)
	{
		String TC = "resetTokenWithAppliNoVerifyRO_HSM_HelpDesk";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();

		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		// check applino
		if(iAppliNo < 1 || iAppliNo > 8)
		{
			m_sError = "9998 Admin Error(" + TC + "): Application Number must be between 1..8";
			return false;
		}

		// check response
		if(sResponse == null || sResponse.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Response cannot be null";
			return false;
		}
		
		String []sField = new String[9];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = String.valueOf(iAppliNo);
		
		as.addField(sField);

		byte []ec = VCipherDES.encrypt(sResponse.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
				
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6036");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6037");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;
	}

	public String unlockTokenHelpDesk(String sTicketNumber, 
									  String sComplainNote,
									  String sCorpID,
									  String sCustID,
									  String sChannel,
									  String sTokenSN,
									  String sRandomKey,
									  String sAppliNo)
	{
		String TC = "unlockTokenHelpDesk";
		String sReturn = null;
		VAClientApplication as = new VAClientApplication();
		boolean bRet = true;
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return null;
		}

		String []sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		
		as.addField(sField);
		
		byte []ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);				

		ec = VCipherDES.encrypt(sRandomKey.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);				
				
		if (! sAppliNo.equals("null")) { 
			ec = VCipherDES.encrypt(sAppliNo.getBytes(),m_bSessionKey);
			as.addFieldEncrypted(ec);
		}
				
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			if (sAppliNo.equals("null")) 
			{
				as.setAppCode(m_sAgentType, "6030");
			}
			else
			{
				as.setAppCode(m_sAgentType, "6038");
			}
		}
		else
		{
			if (sAppliNo.equals("null")) 
			{
				as.setAppCode(m_sAgentType, "6031");
			}
			else
			{
				as.setAppCode(m_sAgentType, "6038");
			}
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return null;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		if(bRet==false) return null;
		
		ec = (byte[]) vReturn.get(2);	
		byte [] unlock = VCipherDES.decrypt(ec,m_bSessionKey);
		sReturn = new String(unlock);
		return sReturn;
	}

	public String unlockTokenHelpDesk_HSM(String sTicketNumber, 
										  String sComplainNote,
										  String sCorpID,
										  String sCustID,
										  String sChannel,
										  String sTokenSN,
										  String sRandomKey,
										  String sAppliNo)
	{
		String TC = "unlockTokenHelpDesk_HSM";
		String sReturn = null;
		VAClientApplication as = new VAClientApplication();
		boolean bRet = true;
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return null;
		}

		String []sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		
		as.addField(sField);
		
		byte []ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);				

		ec = VCipherDES.encrypt(sRandomKey.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);				
				
		if (! sAppliNo.equals("null")) { 
			ec = VCipherDES.encrypt(sAppliNo.getBytes(),m_bSessionKey);
			as.addFieldEncrypted(ec);
		}
				
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			if (sAppliNo.equals("null")) 
			{
				as.setAppCode(m_sAgentType, "6032");
			}
			else
			{
				as.setAppCode(m_sAgentType, "6039");
			}
		}
		else
		{
			if (sAppliNo.equals("null")) 
			{
				as.setAppCode(m_sAgentType, "6033");
			}
			else
			{
				as.setAppCode(m_sAgentType, "6039");
			}
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return null;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		if(bRet==false) return null;
		
		ec = (byte[]) vReturn.get(2);	
		byte [] unlock = VCipherDES.decrypt(ec,m_bSessionKey);
		sReturn = new String(unlock);
		return sReturn;
	}

	public boolean syncTokenROHelpDesk(String sTicketNumber, 
									   String sComplainNote,
									   String sCorpID,
									   String sCustID,
									   String sChannel,
									   String sTokenSN,
									   String sApplicationNumber,
									   String sResponse1,
									   String sResponse2)
	{
		String TC = "syncTokenROHelpDesk";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();
		
		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		String []sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		
		as.addField(sField);

		byte []ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sApplicationNumber.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sResponse1.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sResponse2.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
						
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6090");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6091");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;		
	}

	public boolean syncTokenROHelpDesk_HSM(String sTicketNumber, 
										   String sComplainNote,
										   String sCorpID,
										   String sCustID,
										   String sChannel,
										   String sTokenSN,
										   String sApplicationNumber,
										   String sResponse1,
										   String sResponse2)
	{
		String TC = "syncTokenROHelpDesk_HSM";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();
		
		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		String []sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		
		as.addField(sField);

		byte []ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sApplicationNumber.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sResponse1.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sResponse2.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
						
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6092");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6093");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;		
	}
}
