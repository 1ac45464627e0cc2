package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {
	
	public boolean AddTokenChannel(String sGroupName, String sChannelType){
	    String TC = "addBCTokenChannel";

		VAClientApplication as = new VAClientApplication();

	    if(sGroupName == null || sGroupName.equals("")) {
			this.m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
			return false;
		}
	    
	    if(sChannelType == null || sChannelType.equals("")) {
			this.m_sError = "9998 Admin Error(" + TC + "): Channel Type cannot be null";
			return false;
		}

	    String sField[] = new String[4];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sGroupName.toUpperCase();
		sField[3] = sChannelType;
		as.addField(sField);
	    as.setClientID(this.m_sAgentId);
	    as.setAppCode(m_sAgentType, "1050");
	  
	    if(!this.m_admClient.setRequest(as.create("RQ",this.m_sSessionKey))) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): create request error";
	    	return false;
	    }
	    	
	    if(!this.m_admClient.doTransaction())  {
	    	this.m_sError = "9998 Admin Error(" + TC + "): " + this.m_admClient.getError();
	    	return false;
	    }
	  
	    if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): read response error";
	    	return false;
	    }
	  
	    Vector vReturn = as.getField();
	  
	    if(vReturn == null || vReturn.size() < 1){ 
	    	this.m_sError = "9998 Admin Error(" + TC + "): return error";
	    	return false;
	    }
	    
	    if(!vReturn.get(0).toString().trim().equals("0000")) {
	    	this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
	    	return false;
	    }

		this.m_sError = "";
	    return true;
	}
	
	public boolean deleteTokenChannel(String sGroupName, String sChannelType) {

	    String TC = "delTokenChannel";

		VAClientApplication as = new VAClientApplication();

	    if(sGroupName == null || sGroupName.equals("")) {
			this.m_sError = "9998 Admin Error(" + TC + "): agent id cannot be null";
			return false;
		}
		if(sChannelType == null || sChannelType.equals("")) {
			this.m_sError = "9998 Admin Error(" + TC + "): Channel Type cannot be null";
			return false;
		}

	    String sField[] = new String[4];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sGroupName.toUpperCase();
		sField[3] = sChannelType;
		as.addField(sField);
	    as.setClientID(this.m_sAgentId);
	    as.setAppCode(m_sAgentType, "3050");

	    if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): delete request error";
	    	return false;
	    }
	    	
	    if(!this.m_admClient.doTransaction()) 
	    {
	    	this.m_sError = "9998 Admin Error(" + TC + "): " + this.m_admClient.getError();
	    	return false;
	    }
	  
	    if(!as.read(m_admClient.getResponse(), this.m_sSessionKey)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): read response error";
	    	return false;
	    }
	  
	    Vector vReturn = as.getField();
	  
	    if(vReturn == null || vReturn.size() < 1) { 
	    	this.m_sError = "9998 Admin Error(" + TC + "): return error";
	    	return false;
	    }
	    
	    if(!vReturn.get(0).toString().trim().equals("0000")) { 
	    	this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
	      return false;
	    }

		this.m_sError = "";
	    return true;
	}

	public VAdminDataTable queryTokenChannel(String sFilter, int iOffset, int iNoRec, int iMode, String sStatus[]) {

	    String TC = "queryTokenChannel";

		VAClientApplication as = new VAClientApplication();

	    String sField[] = new String[6];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter == null || sFilter.trim().length() < 1)? "*ALL": sFilter;
		
		as.addField(sField);
	    as.setClientID(this.m_sAgentId);
	    as.setAppCode(this.m_sAgentType, "4050");

	    if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): create request error";
	    	return null;
	    }
	    	
	    if(!this.m_admClient.doTransaction()) 
	    {
	    	this.m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
	    	return null;
	    }
	  
	    if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): read response error";
	    	return null;
	    }
	  
	    Vector vReturn = as.getField();
	  
	    if(vReturn == null || vReturn.size() < 1) { 
	    	this.m_sError = "9998 Admin Error(" + TC + "): return error";
	      return null;
	    }
	    
	    if(!vReturn.get(0).toString().trim().equals("0000")) { 
	    	this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
	      return null;
	    }

	    String sFld[] = { 
					"vbctgr",	// 0	
					"vavtcn",	// 1	
					"vbcgnm",	// 2	
					"vbcgds" }; // 3

		VAdminDataTable table = new VAdminDataTable();

		sStatus[0] = vReturn.get(3).toString().trim();

		int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();

		for(int i=0; i<vReturn.size()-4; i++){

			byte ecData[] = (byte[]) vReturn.get(i+4);
			byte dcData[] = VCipherDES.decrypt(ecData, this.m_bSessionKey);

		    if(dcData == null) {
		    	this.m_sError = "";
		    	return null;
		    }

			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.trim().split(Character.toString((char) 5));
			
			for(int j=0; j<xdata.length; j++) {
				String xfld[] = xdata[j].trim().split(Character.toString((char) 7));
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
				table.add(rec);
			}
		}

		if(table.count() != iRec) table.clear();

		this.m_sError = "";
		return table;
	}
	
	public boolean importTokenDPX(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){
		
		String TC = "importTokenDPX";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1)
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2060");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}

	public boolean importTokenDPXEx(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){
		
		String TC = "importTokenDPXEx";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2063");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}
	
	public boolean importTokenDPX_HSM(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){
		
		String TC = "importTokenDPX_HSM";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2064");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}
	
	
	public boolean importTokenDPX_HSMEx(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){
		
		String TC = "importTokenDPX_HSMEx";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2066");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}	
	
	public boolean importTokenDPXExBNI(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){

	    String TC = "importTokenDPXExBNI";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2065");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}

	public boolean transferTokenDPX(String sTokenGroupName, String sTokenColor, String sFileName, String sOverWrite, String sMode, byte data[]) {
	    String TC = "transferFileTokenDPX";

		VAClientApplication as = new VAClientApplication();

		if(sTokenGroupName == null || sTokenGroupName.length() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
			return false;
		}
	    byte ec[] = VCipherDES.encrypt(data, this.m_bSessionKey);
	    if(ec == null) m_sError = "9998 Admin Error(" + TC + "): Encrypt Error";
	    String sField[] = new String[7];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTokenGroupName.toUpperCase();
		sField[3] = sTokenColor;
		sField[4] = sFileName;
		sField[5] = sOverWrite;
		sField[6] = sMode;

		as.addField(sField);
		as.addFieldEncrypted(ec);
		as.addField(String.valueOf(data.length));
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType, "1060");

	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
	    	m_sError = "9998 Admin Error(" + TC + "): create request error";
	    	return false;
	    }
	    	
	    if(!m_admClient.doTransaction())  {
	    	m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
	    	return false;
	    }
	  
	    if(!as.read(m_admClient.getResponse(), m_sSessionKey)) {
	    	m_sError = "9998 Admin Error(" + TC + "): read response error";
	    	return false;
	    }
	  
	    Vector vReturn = as.getField();
	  
	    if(vReturn == null || vReturn.size() < 1) { 
	    	m_sError = "9998 Admin Error(" + TC + "): return error";
	    	return false;
	    }
	    
	    if(!vReturn.get(0).toString().trim().equals("0000")){ 
	    	m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
	    	return false;
	    }

	    return true;
	}

}
