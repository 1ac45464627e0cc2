package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.token.TokenApplicationInfo;
import com.talvenex.token.TokenInfo;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

    public TokenInfo getCustomerRetailTokenInfo(String sCustAdditionalID, String sChannel) {
        String TC = "getCustomerRetailTokenInfo";

        // create application
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[4];
        sField[0] = m_sUserId;
        sField[1] = "1";
        sField[2] = sCustAdditionalID;
        sField[3] = sChannel;

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7012");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(getCustomerRetailTokenInfo): create request error";
            return (null);
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(getCustomerRetailTokenInfo): " + m_admClient.getError();
            return (null);
        }

        // read response
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(getCustomerRetailTokenInfo): read response error";
            return (null);
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(getCustomerRetailTokenInfo): return error";
            return (null);
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            String sVirtualToken = vReturn.get(2).toString().trim();
            String sToken = vReturn.get(3).toString().trim();
            String sTokenType = vReturn.get(4).toString().trim();

            System.out.println("Virtual Token = " + sVirtualToken);
            System.out.println("Token SN = " + sToken);
            System.out.println("Token Type = " + sTokenType);

            TokenInfo result = new TokenInfo(sToken);

            // each encrypted block holds records split by 0x05, fields split by 0x07
            for (int i = 5; i < vReturn.size(); i++) {
                byte[] ecData = (byte[]) vReturn.get(i);
                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                if (dcData == null) {
                    m_sError = "";
                    return (null);
                }
                String s = (new String(dcData)).substring(1).trim();

                String[] xdata = s.trim().split(Character.toString((char) 5));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].trim().split(Character.toString((char) 7));

                    TokenApplicationInfo dpInfo = new TokenApplicationInfo();
                    dpInfo.setApplicationName(xfld[0]);
                    dpInfo.setTokenModel(xfld[1]);
                    dpInfo.setUseCount(xfld[2]);
                    dpInfo.setLastTimeUsed(xfld[3]);
                    dpInfo.setLastTimeShift(xfld[4]);
                    dpInfo.setTimeBaseAlgo(xfld[5]);
                    dpInfo.setEventBasedAlgo(xfld[6]);
                    dpInfo.setPINSupported(xfld[7]);
                    dpInfo.setUnlockSupported(xfld[8]);
                    dpInfo.setPIN_CH_ON(xfld[9]);
                    dpInfo.setPINLen(xfld[10]);
                    dpInfo.setPINMinLen(xfld[11]);
                    dpInfo.setPINEnabled(xfld[12]);
                    dpInfo.setPIN_CH_FORCED(xfld[13]);
                    dpInfo.setPrimaryTokenEnabled(xfld[14]);
                    dpInfo.setVirtualTokenSupported(xfld[15]);
                    dpInfo.setVirtualTokenEnabled(xfld[16]);
                    dpInfo.setVirtualTokenType(xfld[17]);
                    dpInfo.setVirtualTokenGracePeriod(xfld[18]);
                    dpInfo.setVirtualTokenRemainUse(xfld[19]);
                    dpInfo.setLastResponseType(xfld[20]);
                    dpInfo.setErrorCount(xfld[21]);
                    dpInfo.setEventValue(xfld[22]);
                    dpInfo.setLastEventValue(xfld[23]);
                    dpInfo.setSyncWindows(xfld[24]);

                    if (j == 0) {
                        result.setApp1(dpInfo);
                    } else if (j == 1) {
                        result.setApp2(dpInfo);
                    } else if (j == 2) {
                        result.setApp3(dpInfo);
                    } else if (j == 3) {
                        result.setApp4(dpInfo);
                    } else if (j == 4) {
                        result.setApp5(dpInfo);
                    } else if (j == 5) {
                        result.setApp6(dpInfo);
                    } else if (j == 6) {
                        result.setApp7(dpInfo);
                    } else if (j == 7) {
                        result.setApp8(dpInfo);
                    }

                }
            }

            m_sError = "";
            return (result);
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return (null);
        }
    }

    public boolean addCustomerChannelWithAdditionalInfo(
            String sCustomerID, String sAdditionalID, String sChannel, String sCustomerStatus,
            String sCustomerToken, String sAdditionalInfo) {
        String TC = "addCustomerChannelWithAdditionalInfo";

        // create application
        VAClientApplication as = new VAClientApplication();

        if (sCustomerID == null || sCustomerID.equals("")) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): customer id cannot be null";
            return (false);
        }
        if (sAdditionalID == null || sAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): additional id cannot be null";
            return (false);
        }
        if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): channel cannot be null";
            return (false);
        }
        if (sCustomerStatus == null || sCustomerStatus.equals("")) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): customer status cannot be null";
            return (false);
        }
        if (sCustomerToken == null || sCustomerToken.equals("")) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): customer token cannot be null";
            return (false);
        }
        if (sAdditionalInfo == null || sAdditionalInfo.equals("")) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): additional info cannot be null";
            return (false);
        }
        String[] sField = new String[8];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCustomerID;
        sField[3] = sAdditionalID;
        sField[4] = sChannel;
        sField[5] = sCustomerStatus;
        sField[6] = sCustomerToken;
        sField[7] = sAdditionalInfo;

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1214");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): create request error";
            return (false);
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): " + m_admClient.getError();
            return (false);
        }

        // read response
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): read response error";
            return (false);
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(addCustomerChannelWithAdditionalInfo): return error";
            return (false);
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {

            m_sError = "";
            return (true);
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return (false);
        }
    }

    public VAdminDataTable getCustomerRetailDetail(
            String sCustomerID, String sAdditionalID, String sCustomerName) {
        String TC = "getCustomerRetailDetail";

        // create application
        VAClientApplication as = new VAClientApplication();

        if (sCustomerID == null || sCustomerID.equals("")) {
            m_sError = "9998 Admin Error(getCustomerRetailDetail): customer id cannot be null";
            return (null);
        }

        String[] sField = new String[5];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCustomerID;
        sField[3] = ((sAdditionalID != null) && (sAdditionalID.trim().length() >= 1)) ? sAdditionalID : "null";
        sField[4] = ((sCustomerName != null) && (sCustomerName.trim().length() >= 1)) ? sCustomerName : "null";

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7008");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(getCustomerRetailDetail): create request error";
            return (null);
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "getCustomerRetailDetail::" + m_admClient.getError();
            return (null);
        }

        // read response
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(getCustomerRetailDetail): read response error";
            return (null);
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(getCustomerRetailDetail): return error";
            return (null);
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            String[] sFld = new String[10];
            sFld[0] = "vacust";
            sFld[1] = "vacsts";
            sFld[2] = "vacaid";
            sFld[3] = "vacttp";
            sFld[4] = "vactst";
            sFld[5] = "vactsn";
            sFld[6] = "vavtcd";
            sFld[7] = "vavtst";

            sFld[8] = "vavtup";
            sFld[9] = "vavtsd";
            VAdminDataTable table = new VAdminDataTable();
            if (vReturn.size() == 2) {
                m_sError = "1211 Customer Not Exist";
                return (null);
            }

            for (int i = 2; i < vReturn.size(); i++) {

                byte[] ecData = (byte[]) vReturn.get(i);
                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                if (dcData == null) {
                    m_sError = "";
                    return (null);
                }
                String s = (new String(dcData)).substring(1).trim();

                String[] xdata = s.trim().split(Character.toString((char) 5));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].trim().split(Character.toString((char) 7));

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
                    rec.setField(sFld[9], xfld[9]);

                    table.add(rec);
                }
            }
            m_sError = "";
            return (table);
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return (null);
        }
    }

    public VAdminDataTable getCorporateUserDetail(
            String sCorporateID, String sCustomerID, String sAdditionalID, String sCustomerName) {
        String TC = "getCorporateUserDetail";

        // create application
        VAClientApplication as = new VAClientApplication();

        if (sCorporateID == null || sCorporateID.equals("")) {
            m_sError = "9998 Admin Error(getCorporateUserDetail): corporate id cannot be null";
            return (null);
        }
        if (sCustomerID == null || sCustomerID.equals("")) {
            m_sError = "9998 Admin Error(getCorporateUserDetail): customer id cannot be null";
            return (null);
        }

        String[] sField = new String[6];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorporateID;
        sField[3] = sCustomerID;
        sField[4] = ((sAdditionalID != null) && (sAdditionalID.trim().length() >= 1)) ? sAdditionalID : "null";
        sField[5] = ((sCustomerName != null) && (sCustomerName.trim().length() >= 1)) ? sCustomerName : "null";

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7009");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(getCorporateUserDetail): create request error";
            return (null);
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "getCorporateUserDetail::" + m_admClient.getError();
            return (null);
        }

        // read response
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(getCorporateUserDetail): read response error";
            return (null);
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(getCorporateUserDetail): return error";
            return (null);
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            String[] sFld = new String[11];
            sFld[0] = "vacoid";
            sFld[1] = "vacuid";
            sFld[2] = "vacus1";
            sFld[3] = "vacttp";
            sFld[4] = "vacaid";
            sFld[5] = "vacus2";
            sFld[6] = "vacton";
            sFld[7] = "vavtcd";
            sFld[8] = "vavtst";
            sFld[9] = "vavtup";
            sFld[10] = "vavtsd";
            VAdminDataTable table = new VAdminDataTable();
            if (vReturn.size() == 2) {
                m_sError = "1341 Corporate User not Exist";
                return (null);
            }

            for (int i = 2; i < vReturn.size(); i++) {

                byte[] ecData = (byte[]) vReturn.get(i);
                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                if (dcData == null) {
                    m_sError = "";
                    return (null);
                }
                String s = (new String(dcData)).substring(1).trim();

                String[] xdata = s.trim().split(Character.toString((char) 5));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].trim().split(Character.toString((char) 7));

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
                    rec.setField(sFld[9], xfld[9]);
                    rec.setField(sFld[10], xfld[10]);

                    table.add(rec);
                }
            }
            m_sError = "";
            return (table);
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return (null);
        }
    }

}
