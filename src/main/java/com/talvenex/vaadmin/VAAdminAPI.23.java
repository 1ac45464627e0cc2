package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

    /**
     * Reset Administrator Token
     */
    public boolean resetTokenAdmin(String sTokenSN) {
        final String TC = "resetAdminToken";
        VAClientApplication as = new VAClientApplication();

        // check Token Serial Number
        if (sTokenSN == null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return false;
        }

        // create request
        String[] sField = new String[3];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sTokenSN;
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7060");  //set Application Service

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {
                    m_sError = "";
                    return true;
                } else {
                    m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                    return false;
                }
            } else {
                m_sError = "9998 Admin Error("+TC+"): return error";
                return false;
            }
        }
    }

    /**
     * Import Administrator Token from File by DPX
     */
    public boolean importAdminTokenDPX(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite)
    {
        final String TC = "importAdminTokenDPX";
        VAClientApplication as = new VAClientApplication();

        // set des-3 key
        if (!m_des.setKey(m_bSessionKey,(byte) 3))
        {
            m_sError = "9998 Admin Error("+TC+"::error set 3DES Key";
            return false;
        }

        // encrypt des-3
        byte[] ec = VCipherDES.encrypt(InitKey.getBytes(),m_bSessionKey);

        // create request
        // Field #1
        String[] sField = new String[3];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sFileName;
        as.addField(sField);

        // Field #2
        as.addFieldEncrypted(ec);

        // Field #3
        if (sMasterKey1 == "" || sMasterKey1.trim().length() < 1) {
            as.addField("null");
        } else {
            ec = VCipherDES.encrypt(sMasterKey1.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }
        // Field #4
        if (sMasterKey2 == "" || sMasterKey2.trim().length() < 1) {
            as.addField("null");
        } else {
            ec = VCipherDES.encrypt(sMasterKey2.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }

        // Field #5
        as.addField(sOverWrite);

        //set Application Service
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "2260");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
                m_sError = "9998 Admin Error("+TC+"::create request error";
                return false;
        }

        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error("+TC+"::"+m_admClient.getError();
                return false;
        }

        if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
            m_sError = TC+"::read response error";
            return false;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {
                    // Success
                    return true;
                } else {
                    m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
                    return false;
                }
            } else {
                m_sError = TC+"::return error";
                return false;
            }
        }

    }

    /**
     * Import Administrator Token from File by DPX (extend result)
     * @return sFinished[0] -> finished flag returned by the server
     */
    public boolean importAdminTokenDPXEx(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String[] sFinished)
    {
        final String TC = "importAdminTokenDPXEx";
        VAClientApplication as = new VAClientApplication();

        // set des-3 key
        if (!m_des.setKey(m_bSessionKey,(byte) 3))
        {
            m_sError = "9998 Admin Error("+TC+"::error set 3DES Key";
            return false;
        }

        // encrypt des-3
        byte[] ec = VCipherDES.encrypt(InitKey.getBytes(),m_bSessionKey);

        // create request
        // Field #1
        String[] sField = new String[3];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sFileName;
        as.addField(sField);

        // Field #2
        as.addFieldEncrypted(ec);

        // Field #3
        if (sMasterKey1 == "" || sMasterKey1.trim().length() < 1) {
            as.addField("null");
        } else {
            ec = VCipherDES.encrypt(sMasterKey1.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }
        // Field #4
        if (sMasterKey2 == "" || sMasterKey2.trim().length() < 1) {
            as.addField("null");
        } else {
            ec = VCipherDES.encrypt(sMasterKey2.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }

        // Field #5
        as.addField(sOverWrite);

        //set Application Service
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "2261");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
                m_sError = "9998 Admin Error("+TC+"::create request error";
                return false;
        }

        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error("+TC+"::"+m_admClient.getError();
                return false;
        }

        if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
            m_sError = TC+"::read response error";
            return false;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {
                    // Success
                    sFinished[0] = vReturn.get(2).toString();
                    return true;
                } else {
                    m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
                    return false;
                }
            } else {
                m_sError = TC+"::return error";
                return false;
            }
        }

    }

    /**
     * Import Administrator Token by DPX (HSM)
     * @return sFinished[0] -> finished flag returned by the server
     */
    public boolean importAdminTokenDPX_HSM(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String[] sFinished)
    {
        final String TC = "importAdminTokenDPX_HSM";
        VAClientApplication as = new VAClientApplication();

        // set des-3 key
        if (!m_des.setKey(m_bSessionKey,(byte) 3))
        {
            m_sError = "9998 Admin Error("+TC+"::error set 3DES Key";
            return false;
        }

        // encrypt des-3
        byte[] ec = VCipherDES.encrypt(InitKey.getBytes(),m_bSessionKey);

        // create request
        // Field #1
        String[] sField = new String[3];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sFileName;
        as.addField(sField);

        // Field #2
        as.addFieldEncrypted(ec);

        // Field #3
        if (sMasterKey1 == "" || sMasterKey1.trim().length() < 1) {
            as.addField("null");
        } else {
            ec = VCipherDES.encrypt(sMasterKey1.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }
        // Field #4
        if (sMasterKey2 == "" || sMasterKey2.trim().length() < 1) {
            as.addField("null");
        } else {
            ec = VCipherDES.encrypt(sMasterKey2.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }

        // Field #5
        as.addField(sOverWrite);

        //set Application Service
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "2262");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
                m_sError = "9998 Admin Error("+TC+"::create request error";
                return false;
        }

        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error("+TC+"::"+m_admClient.getError();
                return false;
        }

        if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
            m_sError = TC+"::read response error";
            return false;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {
                    // Success
                    sFinished[0] = vReturn.get(2).toString();
                    return true;
                } else {
                    m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
                    return false;
                }
            } else {
                m_sError = TC+"::return error";
                return false;
            }
        }

    }

    //transfer admin token dpx
    /**
     * Send admin token dpx file data to the server
     */
    public boolean transferAdminTokenDPX(String sFileName, String sOverWrite, String sMode, byte[] data) {
        final String TC = "transferFileAdminTokenDPX";
        VAClientApplication as = new VAClientApplication();


        // encrypt des-3
        byte[] ec = VCipherDES.encrypt(data,m_bSessionKey);
        if (ec == null)
            m_sError = "9998 Admin Error("+TC+"): Encrypt Error";

        // create request
        String[] sField = new String[5];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sFileName;
        sField[3] = sOverWrite;
        sField[4] = sMode;
        as.addField(sField);

        as.addFieldEncrypted(ec);
        as.addField(String.valueOf(data.length));

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1260");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {
                    // Success
                    return true;
                } else {
                    m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                    return false;
                }
            } else {
                m_sError = "9998 Admin Error("+TC+"): return error";
                return false;
            }
        }
    }

    /**
     * Query Administrator Token [dpx file]
     * @return sStatus[0] -> status returned by the server
     */
    public VAdminDataTable queryAdminTokenDPX(String sFilter,
                                                    int iOffset,
                                                    int iNoRec,
                                                    int iMode,
                                                    String[] sStatus)
    {
        final String TC = "qryAdminTokenDPX";
        VAClientApplication as = new VAClientApplication();

        // create
        String[] sField = new String[6];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iNoRec);
        sField[3] = String.valueOf(iMode);
        sField[4] = String.valueOf(iOffset);
        sField[5] = (sFilter == null || sFilter.trim().length() < 1) ? "*ALL":sFilter;
        as.addField(sField);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4260");

        // send to admin
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {

                    String[] sFld = {"vadtfl",
                                 "vadtst",
                                 "vaditr",
                                 "vaditt",
                                 "vadtid",
                                 "vadtiu",
                                 "vadtfd",
                                 "vadtfu"
                                };

                    // process data and set record
                    VAdminDataTable table = new VAdminDataTable();

                    // receive status operation
                    sStatus[0] = vReturn.get(3).toString().trim();

                    // Number record found from query
                    int iRec = (new Integer(vReturn.get(2).toString().trim())).intValue();

                    // data from field#5
                    for (int i = 0; i < vReturn.size() - 4; i++) {

                        byte[] ecData = (byte[])vReturn.get(i + 4);
                        // decrypt the query data
                        byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                        if (dcData == null) {
                            m_sError = "";
                            return null;
                        }
                        String s = new String(dcData).substring(1).trim();

                        // split record
                        String[] xdata = s.trim().split(Character.toString((char) 5));
                        for (int j = 0; j < xdata.length; j++) {
                            // split attribute
                            String[] xfld = xdata[j].trim().split(Character.toString((char) 7));

                            // add to table record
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

                    // check table record <> iRec
                    if (table.count() != iRec) {
                        // clear all, it cause error (data not complete)
                        table.clear();
                    }

                    // Success
                    m_sError = "";
                    return table;
                } else {
                    m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                    return null;
                }
            } else {
                m_sError = "9998 Admin Error("+TC+"): return error";
                return null;
            }
        }

    }

    /**
     * Delete administrator token file [dpx file]
     */
    public boolean deleteAdminTokenDPX(String sFileName) {
        final String TC = "delAdminTokenDPX";
        VAClientApplication as = new VAClientApplication();

        // check file name
        if (sFileName == null || sFileName.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): File name cannot be null";
            return false;
        }

        // create request
        String[] sField = new String[3];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sFileName;
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "3260");  //set Application Service

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error("+TC+"): delete request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {
                    m_sError = "";
                    return true;
                } else {
                    m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                    return false;
                }
            } else {
                m_sError = "9998 Admin Error("+TC+"): return error";
                return false;
            }
        }
    }

    /**
     * Import Administrator EPV Token from External File
     */
    public boolean importAdminEPV(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite)
    {
        final String TC = "importAdminEPV";

        // check input
        if (sFileName == null || sFileName.length() < 1)
        {
            m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
            return false;
        }
        if (InitKey == null || InitKey.length() < 1)
        {
            m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
            return false;
        }
        if (sOverWrite == null || sOverWrite.length() < 1)
        {
            m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
            return false;
        }

        VAClientApplication as = new VAClientApplication();

        // fix DES-3 Key
        // make odd parity
        InitKey = VCipherDES.oddParity(InitKey);

        // encrypt des-3
        byte[] ec = VCipherDES.encrypt(InitKey.getBytes(),m_bSessionKey);

        // create request
        // Field #1
        String[] sField = new String[3];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sFileName;
        as.addField(sField);

        // Field #2
        as.addFieldEncrypted(ec);

        // Field #3
        if (sMasterKey1 == "" || sMasterKey1.trim().length() < 1) {
            as.addField("null");
        } else {
                ec = VCipherDES.encrypt(sMasterKey1.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }
        // Field #4
        if (sMasterKey2 == "" || sMasterKey2.trim().length() < 1) {
            as.addField("null");
        } else {
            ec = VCipherDES.encrypt(sMasterKey2.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }

        // Field #5
        as.addField(sOverWrite);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "2270");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error("+TC+"::create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error("+TC+"::"+m_admClient.getError();
                return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = TC+"::read response error";
            return false;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {
                    // Success
                    return true;
                } else {
                    m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
                    return false;
                }
            } else {
                m_sError = TC+"::return error";
                return false;
            }
        }
    }

    /**
     * Import Administrator EPV Token from External File (extend result)
     * @return sFinished[0] -> finished flag returned by the server
     */
    public boolean importAdminEPVEx(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String[] sFinished)
    {
        final String TC = "importAdminEPVEx";

        // check input
        if (sFileName == null || sFileName.length() < 1)
        {
            m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
            return false;
        }
        if (InitKey == null || InitKey.length() < 1)
        {
            m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
            return false;
        }
        if (sOverWrite == null || sOverWrite.length() < 1)
        {
            m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
            return false;
        }

        VAClientApplication as = new VAClientApplication();

        // fix DES-3 Key
        // make odd parity
        InitKey = VCipherDES.oddParity(InitKey);

        // encrypt des-3
        byte[] ec = VCipherDES.encrypt(InitKey.getBytes(),m_bSessionKey);

        // create request
        // Field #1
        String[] sField = new String[3];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sFileName;
        as.addField(sField);

        // Field #2
        as.addFieldEncrypted(ec);

        // Field #3
        if (sMasterKey1 == "" || sMasterKey1.trim().length() < 1) {
            as.addField("null");
        } else {
                ec = VCipherDES.encrypt(sMasterKey1.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }
        // Field #4
        if (sMasterKey2 == "" || sMasterKey2.trim().length() < 1) {
            as.addField("null");
        } else {
            ec = VCipherDES.encrypt(sMasterKey2.getBytes(),m_bSessionKey);
            as.addFieldEncrypted(ec);
        }

        // Field #5
        as.addField(sOverWrite);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "2271");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error("+TC+"::create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
                m_sError = "9998 Admin Error("+TC+"::"+m_admClient.getError();
                return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = TC+"::read response error";
            return false;
        } else {
            Vector vReturn = as.getField();
            if (vReturn != null && vReturn.size() >= 1) {
                if (vReturn.get(0).toString().trim().equals("0000")) {
                    // Success
                    sFinished[0] = vReturn.get(2).toString();
                    return true;
                } else {
                    m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
                    return false;
                }
            } else {
                m_sError = TC+"::return error";
                return false;
            }
        }
    }

}
