package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {


  	public VAdminDataTable queryAgentConnection(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus) {

	    String TC = "qryAgentConnection";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[6];
		VAdminDataTable table = null;

		sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffset);
        sField[5] = (sFilter!=null && sFilter.trim().length()>=1) ? sFilter : "*ALL";
        
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4030");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
                m_sError = "9998 Admin Error(" + TC + "): create request error";
                return null;
        }
        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
                return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                m_sError = "9998 Admin Error(" + TC + "): read response error";
                return null;
        }
        
        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        
        String[] sFld = new String[] { "vagcid","vagcds","vagcty","vagipa","vagkey","vagsts" };
        table = new VAdminDataTable();
        int iRec;
        
        sStatus[0] = vReturn.get(3).toString().trim();
        iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
        
        for (int i = 0; i < vReturn.size() - 4; i++) {	// skip the 4 header fields
     
            byte[] ecData = (byte[])vReturn.get(i+4);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "";
                return null;
            }
            String s = new String(dcData);
            
            s = s.substring(1).trim(); //minus the artifact character
            String[] xdata = s.trim().split(Character.toString((char)5));

            for (int j = 0; j < xdata.length; j++) {

                String[] xfld = xdata[j].trim().split(Character.toString((char)7));
                VAdminDataRecord rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0], xfld[0]);
                rec.setField(sFld[1], xfld[1]);
                rec.setField(sFld[2], xfld[2]);
                rec.setField(sFld[3], xfld[3]);
                rec.setField(sFld[4], xfld[4]);
                rec.setField(sFld[5], xfld[5]);
                table.add(rec);
            }
        }
         // Discard the result when the record count differs from the announced one
        if (table.count() != iRec)
        {
            table.clear();
        }

        m_sError = "";
        
        return table;
    }


	public boolean addEditAgentRadiusConnection(String sAgentIP, String sAgentDesc,
                    String sChannel, String sDelimiter, String sSecretKey, int mode) {

        String TC;
        if(mode==0)
            TC = "addAgentRadiusConnection";
        else
            TC = "editAgentRadiusConnection";

        VAClientApplication as = new VAClientApplication();

        if (sAgentIP == null || sAgentIP.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): agent ip cannot be null";
            return false;
        }
        if(mode==0){
            if (sAgentDesc == null || sAgentDesc.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): agent description cannot be null";
                return false;
            }
            if (sChannel == null || sChannel.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): channel cannot be null";
                return false;
            }
            if (sDelimiter == null || sDelimiter.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): delimiter cannot be null";
                return false;
            }
            if (sSecretKey == null || sSecretKey.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): agent secret key cannot be null";
                return false;
            }
        }

        String[] sField = new String[6];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = (sAgentIP != null && sAgentIP.trim().length() >=1) ? sAgentIP : "null";
        sField[3] = (sAgentDesc != null && sAgentDesc.trim().length() >=1) ? sAgentDesc : "null";
        sField[4] = (sChannel != null && sChannel.trim().length() >=1) ? sChannel : "null";
        sField[5] = (sDelimiter != null && sDelimiter.trim().length() >=1) ? sDelimiter : "null";

        as.addField(sField);
      
        if (sSecretKey != null && sSecretKey.trim().length() >=1) {

            byte[] data = sSecretKey.trim().getBytes();
            byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
            as.addFieldEncrypted(ec);
        }
        else
		as.addField("null");

        as.setClientID(m_sAgentId);

        if(mode==0){
            as.setAppCode(m_sAgentType, "1350");
        }
        else{
            as.setAppCode(m_sAgentType, "2350");
        }

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
                m_sError = "9998 Admin Error(" + TC + "): create request error";
                return false;
        }
        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
                return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                m_sError = "9998 Admin Error(" + TC + "): read response error";
                return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }

        m_sError = "";

        return true;
	}

	public boolean deleteAgentRadiusConnection(String sAgentIP) {

        String TC = "delAgentRadiusConnection";
		VAClientApplication as = new VAClientApplication();

		if(sAgentIP == null || sAgentIP.equals("")){
			m_sError = "9998 Admin Error(" + TC + "): agent ip cannot be null";
			return false;
		}

		String[] sField = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
                sField[2] = sAgentIP;

		as.addField(sField);
                as.setClientID(m_sAgentId);
                as.setAppCode(m_sAgentType, "3350");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
                m_sError = "9998 Admin Error(" + TC + "): delete request error";
                return false;
        }
        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
                return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                m_sError = "9998 Admin Error(" + TC + "): read response error";
                return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }

        m_sError = "";

        return true;
	}

	public VAdminDataTable queryAgentRadiusConnection(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus) {
    
		String TC = "qryAgentRadiusConnection";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter!=null && sFilter.trim().length()>=1) ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4350");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
        
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
        }

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim()+ " " + vReturn.get(1).toString().trim();
            return null;
		}
	          
		String[] sFld = new String[] {"vagipa","vagcds","vagtyp","vagdel","vagkey","vagsts","vagupd","vagupu"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec;
       
		sStatus[0] = vReturn.get(3).toString().trim();
		iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
		
		for (int i = 0; i < vReturn.size() - 4; i++) {	// skip the 4 header fields
			byte[] ecData = (byte[])vReturn.get(i+4);

			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null) {
				m_sError = "";
				return null;
			}
            String s = new String(dcData);
			s = s.substring(1).trim(); //minus the artifact character

			String[] xdata = s.trim().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].trim().split(Character.toString((char)7));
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
         // Discard the result when the record count differs from the announced one
		if (table.count() != iRec)
		{
			table.clear();
        }         
        m_sError = "";
        
		return table;
	}


	public boolean addEditTokenGroup(String sGroupName, String sGroupDesc, int mode) {

		String TC;
		VAClientApplication as = new VAClientApplication();

        if(mode==0)
            TC = "addBCTokenGroup";
        else
            TC = "editBCTokenGroup";
		
		if(sGroupName == null || sGroupName.equals("")){
			m_sError = "9998 Admin Error(" + TC + "): Group Name cannot be null";
			return false;
		}

		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
        sField[2] = sGroupName.toUpperCase();
        sField[3] = (sGroupDesc != null && sGroupDesc.trim().length()>=1) ? sGroupDesc : "null";

		as.addField(sField);
        as.setClientID(m_sAgentId);

		if(mode==0){
			as.setAppCode(m_sAgentType, "1040");
        }
		else{	
			as.setAppCode(m_sAgentType, "2040");
		}
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}

		m_sError = "";

		return true;
	}
	

	public boolean deleteTokenGroup(String TokenGN) {

		String TC = "delBCToken";
		VAClientApplication as = new VAClientApplication();

		if(TokenGN == null || TokenGN.equals("")){
			m_sError = "9998 Admin Error(" + TC + "): To cannot be null";
			return false;
		}
	
		String[] sField = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = TokenGN;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3040");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}

		m_sError = "";

		return true;
	}


	public VAdminDataTable queryTokenGroup(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {

        String TC = "qryTokenGroup";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		VAdminDataTable table = null;

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffSet);
        sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
        
		as.addField(sField);
		as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4040");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
                m_sError = "9998 Admin Error(" + TC + "): create request error";
                return null;
        }
        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
                return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                m_sError = "9998 Admin Error(" + TC + "): read response error";
                return null;
        }
        
        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }


        String[] sFld = new String[] {"vbctgr","vbcgnm","vbcgds" };
        table = new VAdminDataTable();
        int iRec;

        iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
        sStatus[0] = vReturn.get(3).toString().trim();
        
        for (int i = 0; i < vReturn.size() - 4; i++) {	// skip the 4 header fields
       
            byte[] ecData = (byte[])vReturn.get(i+4);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            String s = new String(dcData);
            s = s.substring(1).trim(); //minus the artifact character
            String[] xdata = s.trim().split(Character.toString((char)5));
            
            for (int j = 0; j < xdata.length; j++) {
                String[] xfld = xdata[j].trim().split(Character.toString((char)7));
                VAdminDataRecord rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0], xfld[0]);
                rec.setField(sFld[1], xfld[1]);
                rec.setField(sFld[2], xfld[2]);
                table.add(rec);
            }
        }
        
         // Discard the result when the record count differs from the announced one
        if (table.count() != iRec)
        {
            table.clear();
        }
        m_sError = "";
        
        return table;
	}


    public VAdminDataTable queryTokenGroupByAdminChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {

        String TC = "queryTokenGroupByAdminChannel";
        VAClientApplication as = new VAClientApplication();

        String[] sField = new String[6];
        VAdminDataTable table = null;

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffSet);
        sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4041");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
                m_sError = "9998 Admin Error(" + TC + "): create request error";
                return null;
        }
        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
                return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                m_sError = "9998 Admin Error(" + TC + "): read response error";
                return null;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }


        String[] sFld = new String[] {"vbctgr","vbcgnm","vbcgds" };
        table = new VAdminDataTable();
        int iRec;

        iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
        sStatus[0] = vReturn.get(3).toString().trim();

        for (int i = 0; i < vReturn.size() - 4; i++) {	// skip the 4 header fields

            byte[] ecData = (byte[])vReturn.get(i+4);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            String s = new String(dcData);
            s = s.substring(1).trim(); //minus the artifact character
            String[] xdata = s.trim().split(Character.toString((char)5));

            for (int j = 0; j < xdata.length; j++) {
                String[] xfld = xdata[j].trim().split(Character.toString((char)7));
                VAdminDataRecord rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0], xfld[0]);
                rec.setField(sFld[1], xfld[1]);
                rec.setField(sFld[2], xfld[2]);
                table.add(rec);
            }
        }

         // Discard the result when the record count differs from the announced one
        if (table.count() != iRec)
        {
            table.clear();
        }
        m_sError = "";

        return table;
	}

}
