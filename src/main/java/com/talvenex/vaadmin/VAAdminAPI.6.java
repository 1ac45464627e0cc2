package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

    public VAdminDataTable queryTokenEPV(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus) {
        String TC = "qryTokenEPV";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[6];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffset);
        sField[5] = (sFilter == null || sFilter.trim().length() < 1 ? "*ALL" : sFilter);

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4070");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(qryTokenEPV): create request error";
            return null;
        } else {
            if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(qryTokenEPV): " + m_admClient.getError();
                return null;
            } else {
                if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                    m_sError = "9998 Admin Error(qryTokenEPV): read response error";
                    return null;
                } else {
                    Vector vReturn = as.getField();
                    if (vReturn == null || vReturn.size() < 1) {
                        m_sError = "9998 Admin Error(qryTokenEPV): return error";
                        return null;
                    } else {
                        if (!vReturn.get(0).toString().trim().equals("0000")) {
                            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                            return null;
                        } else {
                            String[] sFld = {"vbctfl", "vbctst", "vbcitr", "vbcitt", "vbctid", "vbctiu", "vbctfd", "vbctfu"};
                            VAdminDataTable table = new VAdminDataTable();
                            sStatus[0] = vReturn.get(3).toString().trim();
                            int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
                            // encrypted record blocks follow the four header fields
                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "";
                                    return null;
                                } else {
                                    // records are separated by 0x05, fields by 0x07
                                    String s = new String(dcData).substring(1).trim();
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
                                        table.add(rec);
                                    }
                                }
                            }
                            if (table.count() != iRec) {
                                table.clear();
                            }
                            m_sError = "";
                            return table;
                        }
                    }
                }
            }
        }
    }

    public VAdminDataTable queryTokenEPVByAdminChannel(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus) {
        String TC = "queryTokenEPVByAdminChannel";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[6];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffset);
        sField[5] = (sFilter == null || sFilter.trim().length() < 1 ? "*ALL" : sFilter);

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4071");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(queryTokenEPVByAdminChannel): create request error";
            return null;
        } else {
            if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(queryTokenEPVByAdminChannel): " + m_admClient.getError();
                return null;
            } else {
                if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                    m_sError = "9998 Admin Error(queryTokenEPVByAdminChannel): read response error";
                    return null;
                } else {
                    Vector vReturn = as.getField();
                    if (vReturn == null || vReturn.size() < 1) {
                        m_sError = "9998 Admin Error(queryTokenEPVByAdminChannel): return error";
                        return null;
                    } else {
                        if (!vReturn.get(0).toString().trim().equals("0000")) {
                            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                            return null;
                        } else {
                            String[] sFld = {"vbctfl", "vbctst", "vbcitr", "vbcitt", "vbctid", "vbctiu", "vbctfd", "vbctfu"};
                            VAdminDataTable table = new VAdminDataTable();
                            sStatus[0] = vReturn.get(3).toString().trim();
                            int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "";
                                    return null;
                                } else {
                                    String s = new String(dcData).substring(1).trim();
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
                                        table.add(rec);
                                    }
                                }
                            }
                            if (table.count() != iRec) {
                                table.clear();
                            }
                            m_sError = "";
                            return table;
                        }
                    }
                }
            }
        }
    }

    public boolean deleteTokenEPV(String sFileName) {
        String TC = "delTokenEPV";
        VAClientApplication as = new VAClientApplication();

        if (sFileName == null || sFileName.equals("")) {
            m_sError = "9998 Admin Error(delTokenEPV): File name cannot be null";
            return false;
        } else {
            String[] sField = new String[3];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sFileName;
            as.addField(sField);

            as.setClientID(m_sAgentId);
            as.setAppCode(m_sAgentType, "3070");

            if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
                m_sError = "9998 Admin Error(delTokenEPV): delete request error";
                return false;
            } else {
                if (!m_admClient.doTransaction()) {
                    m_sError = "9998 Admin Error(delTokenEPV): " + m_admClient.getError();
                    return false;
                } else {
                    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                        m_sError = "9998 Admin Error(delTokenEPV): read response error";
                        return false;
                    } else {
                        Vector vReturn = as.getField();
                        if (vReturn == null || vReturn.size() < 1) {
                            m_sError = "9998 Admin Error(delTokenEPV): return error";
                            return false;
                        } else {
                            if (!vReturn.get(0).toString().trim().equals("0000")) {
                                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                                return false;
                            } else {
                                m_sError = "";
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    public boolean deletePrintPINFile(String sFileName) {
        String TC = "deletePrintPINFile";
        VAClientApplication as = new VAClientApplication();

        if (sFileName == null || sFileName.equals("")) {
            m_sError = "9998 Admin Error(deletePrintPINFile): File name cannot be null";
            return false;
        } else {
            String[] sField = new String[3];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sFileName;
            as.addField(sField);
            as.setClientID(m_sAgentId);
            as.setAppCode(m_sAgentType, "3071");

            if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
                m_sError = "9998 Admin Error(deletePrintPINFile): delete request error";
                return false;
            } else {
                if (!m_admClient.doTransaction()) {
                    m_sError = "9998 Admin Error(deletePrintPINFile): " + m_admClient.getError();
                    return false;
                } else {
                    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                        m_sError = "9998 Admin Error(deletePrintPINFile): read response error";
                        return false;
                    } else {
                        Vector vReturn = as.getField();
                        if (vReturn == null || vReturn.size() < 1) {
                            m_sError = "9998 Admin Error(deletePrintPINFile): return error";
                            return false;
                        } else {
                            if (!vReturn.get(0).toString().trim().equals("0000")) {
                                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                                return false;
                            } else {
                                m_sError = "";
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    public VAdminDataTable queryAuthenticationHistory(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus) {
        String TC = "queryAuthentivationHistory";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[6];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffset);
        sField[5] = (sFilter == null || sFilter.trim().length() < 1 ? "*ALL" : sFilter);

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4100");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(queryAuthentivationHistory): create request error";
            return null;
        } else {
            if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(queryAuthentivationHistory): " + m_admClient.getError();
                return null;
            } else {
                if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                    m_sError = "9998 Admin Error(queryAuthentivationHistory): read response error";
                    return null;
                } else {
                    Vector vReturn = as.getField();
                    if (vReturn == null || vReturn.size() < 1) {
                        m_sError = "9998 Admin Error(queryAuthentivationHistory): return error";
                        return null;
                    } else {
                        if (!vReturn.get(0).toString().trim().equals("0000")) {
                            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                            return null;
                        } else {
                            String[] sFld = {"vathsn", "vathdt", "vathat", "vathvr", "vathrs"};
                            VAdminDataTable table = new VAdminDataTable();
                            sStatus[0] = vReturn.get(3).toString().trim();
                            int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "";
                                    return null;
                                } else {
                                    String s = new String(dcData).substring(1).trim();
                                    String[] xdata = s.trim().split(Character.toString((char) 5));
                                    for (int j = 0; j < xdata.length; j++) {
                                        String[] xfld = xdata[j].trim().split(Character.toString((char) 7));
                                        VAdminDataRecord rec = new VAdminDataRecord(sFld);
                                        rec.setField(sFld[0], xfld[0]);
                                        rec.setField(sFld[1], xfld[1]);
                                        rec.setField(sFld[2], xfld[2]);
                                        rec.setField(sFld[3], xfld[3]);
                                        rec.setField(sFld[4], xfld[4]);
                                        table.add(rec);
                                    }
                                }
                            }
                            if (table.count() != iRec) {
                                table.clear();
                            }
                            m_sError = "";
                            return table;
                        }
                    }
                }
            }
        }
    }

    public VAdminDataTable queryToken(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus) {
        String TC = "queryToken";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[6];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffset);
        sField[5] = (sFilter == null || sFilter.trim().length() < 1 ? "*ALL" : sFilter);

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4080");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(queryToken): create request error";
            return null;
        } else {
            if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(queryToken): " + m_admClient.getError();
                return null;
            } else {
                if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                    m_sError = "9998 Admin Error(queryToken): read response error";
                    return null;
                } else {
                    Vector vReturn = as.getField();
                    if (vReturn == null || vReturn.size() < 1) {
                        m_sError = "9998 Admin Error(queryToken): return error";
                        return null;
                    } else {
                        if (!vReturn.get(0).toString().trim().equals("0000")) {
                            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                            return null;
                        } else {
                            String[] sFld = {"vavtsn", "vavtst", "vavtsd", "vavtcd", "vavtpr", "vavtvt", "vavtps", "vavtrd", "vavtif", "vavtpf",
                                "vavtan", "vavtm1", "vavtm2", "vavtm3", "vavtm4", "vavtm5", "vavtm6", "vavtm7", "vavtm8", "vavtcl", "vbctgr", "vbctid"};
                            VAdminDataTable table = new VAdminDataTable();
                            sStatus[0] = vReturn.get(3).toString().trim();
                            int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "";
                                    return null;
                                } else {
                                    String s = new String(dcData).substring(1).trim();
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
                                        rec.setField(sFld[11], xfld[11]);
                                        rec.setField(sFld[12], xfld[12]);
                                        rec.setField(sFld[13], xfld[13]);
                                        rec.setField(sFld[14], xfld[14]);
                                        rec.setField(sFld[15], xfld[15]);
                                        rec.setField(sFld[16], xfld[16]);
                                        rec.setField(sFld[17], xfld[17]);
                                        rec.setField(sFld[18], xfld[18]);
                                        rec.setField(sFld[19], xfld[19]);
                                        rec.setField(sFld[20], xfld[20]);
                                        rec.setField(sFld[21], xfld[21]);
                                        table.add(rec);
                                    }
                                }
                            }
                            if (table.count() != iRec) {
                                table.clear();
                            }
                            m_sError = "";
                            return table;
                        }
                    }
                }
            }
        }
    }

    public VAdminDataTable queryTokenByAdminChannel(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus) {
        String TC = "queryTokenByAdminChannel";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[6];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffset);
        sField[5] = (sFilter == null || sFilter.trim().length() < 1 ? "*ALL" : sFilter);

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4085");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(queryTokenByAdminChannel): create request error";
            return null;
        } else {
            if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error(queryTokenByAdminChannel): " + m_admClient.getError();
                return null;
            } else {
                if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
                    m_sError = "9998 Admin Error(queryTokenByAdminChannel): read response error";
                    return null;
                } else {
                    Vector vReturn = as.getField();
                    if (vReturn == null || vReturn.size() < 1) {
                        m_sError = "9998 Admin Error(queryTokenByAdminChannel): return error";
                        return null;
                    } else {
                        if (!vReturn.get(0).toString().trim().equals("0000")) {
                            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                            return null;
                        } else {
                            String[] sFld = {"vavtsn", "vavtst", "vavtsd", "vavtcd", "vavtpr", "vavtvt", "vavtps", "vavtrd", "vavtif", "vavtpf",
                                "vavtan", "vavtm1", "vavtm2", "vavtm3", "vavtm4", "vavtm5", "vavtm6", "vavtm7", "vavtm8", "vavtcl", "vbctgr", "vbctid"};
                            VAdminDataTable table = new VAdminDataTable();
                            sStatus[0] = vReturn.get(3).toString().trim();
                            int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();

                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "";
                                    return null;
                                } else {
                                    String s = new String(dcData).substring(1).trim();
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
                                        rec.setField(sFld[11], xfld[11]);
                                        rec.setField(sFld[12], xfld[12]);
                                        rec.setField(sFld[13], xfld[13]);
                                        rec.setField(sFld[14], xfld[14]);
                                        rec.setField(sFld[15], xfld[15]);
                                        rec.setField(sFld[16], xfld[16]);
                                        rec.setField(sFld[17], xfld[17]);
                                        rec.setField(sFld[18], xfld[18]);
                                        rec.setField(sFld[19], xfld[19]);
                                        rec.setField(sFld[20], xfld[20]);
                                        rec.setField(sFld[21], xfld[21]);
                                        table.add(rec);
                                    }
                                }
                            }
                            if (table.count() != iRec) {
                                table.clear();
                            }
                            m_sError = "";
                            return table;
                        }
                    }
                }
            }
        }
    }
}
