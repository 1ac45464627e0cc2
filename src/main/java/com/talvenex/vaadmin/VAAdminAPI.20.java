package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

    public String unlockTokenCorporateEX(String sTransactionID,
                                            String sCorpID,
                                            String sCorpSuperUser,
                                            String sCustAdditionalID,
                                            String sCustChannel,
                                            String sRandom)
    {
        final String TC = "unlockTokenCorporateEX";

        VAClientApplication as = new VAClientApplication();
        byte[] ec;
        String[] sField;
        Vector vReturn;
        byte[] unlock;

        if (sTransactionID == null || sTransactionID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Transaction ID cannot be null";
            return null;
        }

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate ID cannot be null";
            return null;
        }

        if (sCorpSuperUser == null || sCorpSuperUser.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Super User ID cannot be null";
            return null;
        }

        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Additional ID cannot be null";
            return null;
        }

        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Channel ID cannot be null";
            return null;
        }

        if (sRandom == null || sRandom.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Random Challenge cannot be null";
            return null;
        }

        sField = new String[7];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sTransactionID;
        sField[3] = sCorpID;
        sField[4] = sCorpSuperUser;
        sField[5] = sCustAdditionalID;
        sField[6] = sCustChannel;
        as.addField(sField);

        ec = VCipherDES.encrypt(sRandom.getBytes(), m_bSessionKey);
        as.addFieldEncrypted(ec);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7210");

        if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }

        if(!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }

        if(!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }

        vReturn = as.getField();

        if(vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }

        if(vReturn.get(0).toString().trim().equals("0000"))
        {
            m_sError = "";

            ec = (byte[])vReturn.get(2);
            unlock = VCipherDES.decrypt(ec, m_bSessionKey);

            return new String(unlock);
        } else
        {
            m_sError  = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();

            return null;
        }
    }


    public String unlockTokenCorporateEX_HSM(String sTransactionID,
                                        String sCorpID,
                                        String sCorpSuperUser,
                                        String sCustAdditionalID,
                                        String sCustChannel,
                                        String sRandom)
    {
        final String TC = "unlockTokenCorporateEX_HSM";

        VAClientApplication as = new VAClientApplication();
        byte[] ec;
        String[] sField;
        Vector vReturn;
        byte[] unlock;

        if (sTransactionID == null || sTransactionID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Transaction ID cannot be null";
            return null;
        }

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate ID cannot be null";
            return null;
        }

        if (sCorpSuperUser == null || sCorpSuperUser.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Super User ID cannot be null";
            return null;
        }

        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Additional ID cannot be null";
            return null;
        }

        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Channel ID cannot be null";
            return null;
        }

        if (sRandom == null || sRandom.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Random Challenge cannot be null";
            return null;
        }

        sField = new String[7];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sTransactionID;
        sField[3] = sCorpID;
        sField[4] = sCorpSuperUser;
        sField[5] = sCustAdditionalID;
        sField[6] = sCustChannel;
        as.addField(sField);

        ec = VCipherDES.encrypt(sRandom.getBytes(), m_bSessionKey);
        as.addFieldEncrypted(ec);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7211");

        if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }

        if(!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }

        if(!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }

        vReturn = as.getField();

        if(vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }

        if(vReturn.get(0).toString().trim().equals("0000"))
        {
            m_sError = "";

            ec = (byte[])vReturn.get(2);
            unlock = VCipherDES.decrypt(ec, m_bSessionKey);

            return new String(unlock);
        } else
        {
            m_sError  = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();

            return null;
        }
    }

    public String unlockTokenCorporate(String sTransactionID,
                                    String sCorpID,
                                    String sCustAdditionalID,
                                    String sCustChannel,
                                    String sRandom)
    {
        final String TC = "unlockTokenCorporate";

        VAClientApplication as = new VAClientApplication();
        byte[] ec;
        String[] sField;
        Vector vReturn;
        byte[] unlock;

        if (sTransactionID == null || sTransactionID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Transaction ID cannot be null";
            return null;
        }

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate ID cannot be null";
            return null;
        }

        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Additional ID cannot be null";
            return null;
        }

        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Channel ID cannot be null";
            return null;
        }

        if (sRandom == null || sRandom.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Random Challenge cannot be null";
            return null;
        }

        sField = new String[6];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sTransactionID;
        sField[3] = sCorpID;
        sField[4] = sCustAdditionalID;
        sField[5] = sCustChannel;
        as.addField(sField);

        ec = VCipherDES.encrypt(sRandom.getBytes(), m_bSessionKey);
        as.addFieldEncrypted(ec);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7212");

        if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }

        if(!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }

        if(!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }

        vReturn = as.getField();

        if(vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }

        if(vReturn.get(0).toString().trim().equals("0000"))
        {
            m_sError = "";

            ec = (byte[])vReturn.get(2);
            unlock = VCipherDES.decrypt(ec, m_bSessionKey);

            return new String(unlock);
        } else
        {
            m_sError  = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();

            return null;
        }
    }

    public String unlockTokenCorporate_HSM(String sTransactionID,
                                        String sCorpID,
                                        String sCustAdditionalID,
                                        String sCustChannel,
                                        String sRandom)
    {
        final String TC = "unlockTokenCorporate_HSM";

        VAClientApplication as = new VAClientApplication();
        byte[] ec;
        String[] sField;
        Vector vReturn;
        byte[] unlock;

        if (sTransactionID == null || sTransactionID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Transaction ID cannot be null";
            return null;
        }

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate ID cannot be null";
            return null;
        }

        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Additional ID cannot be null";
            return null;
        }

        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Channel ID cannot be null";
            return null;
        }

        if (sRandom == null || sRandom.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Random Challenge cannot be null";
            return null;
        }

        sField = new String[6];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sTransactionID;
        sField[3] = sCorpID;
        sField[4] = sCustAdditionalID;
        sField[5] = sCustChannel;
        as.addField(sField);

        ec = VCipherDES.encrypt(sRandom.getBytes(), m_bSessionKey);
        as.addFieldEncrypted(ec);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7213");

        if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }

        if(!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }

        if(!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }

        vReturn = as.getField();

        if(vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }

        if(vReturn.get(0).toString().trim().equals("0000"))
        {
            m_sError = "";

            ec = (byte[])vReturn.get(2);
            unlock = VCipherDES.decrypt(ec, m_bSessionKey);

            return new String(unlock);
        } else
        {
            m_sError  = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();

            return null;
        }
    }

    public boolean resetTokenCorporateEX(String sTransactionID,
                                        String sCorpID,
                                        String sCorpSuperUser,
                                        String sCustAdditionalID,
                                        String sCustChannel)
    {
        final String TC = "resetTokenCorporateEX";

        VAClientApplication as = new VAClientApplication();
        String[] sField;
        Vector vReturn;

        if (sTransactionID == null || sTransactionID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Transaction ID cannot be null";
            return false;
        }

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate ID cannot be null";
            return false;
        }

        if (sCorpSuperUser == null || sCorpSuperUser.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Super User ID cannot be null";
            return false;
        }

        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Additional ID cannot be null";
            return false;
        }

        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Channel ID cannot be null";
            return false;
        }

        sField = new String[7];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sTransactionID;
        sField[3] = sCorpID;
        sField[4] = sCorpSuperUser;
        sField[5] = sCustAdditionalID;
        sField[6] = sCustChannel;
        as.addField(sField);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7220");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1)
        {
             m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000"))
        {
            return true;
        } else
        {
            m_sError  = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();

            return false;
        }
    }

    public boolean resetTokenCorporate(String sTransactionID,
                                        String sCorpID,
                                        String sCustAdditionalID,
                                        String sCustChannel)
    {
        final String TC = "resetTokenCorporate";

        VAClientApplication as = new VAClientApplication();
        String[] sField;
        Vector vReturn;

        if (sTransactionID == null || sTransactionID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Transaction ID cannot be null";
            return false;
        }

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate ID cannot be null";
            return false;
        }

        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Additional ID cannot be null";
            return false;
        }

        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate User Channel ID cannot be null";
            return false;
        }

        sField = new String[6];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sTransactionID;
        sField[3] = sCorpID;
        sField[4] = sCustAdditionalID;
        sField[5] = sCustChannel;
        as.addField(sField);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7221");

        if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }

        if(!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        if(!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        vReturn = as.getField();

        if(vReturn == null || vReturn.size() < 1)
        {
             m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if(vReturn.get(0).toString().trim().equals("0000"))
        {
            return true;
        } else
        {
            m_sError  = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();

            return false;
        }
    }

    public boolean resetTokenRetail(String sTransactionID,
                                        String sCustAdditionalID,
                                        String sCustChannel)
    {
        final String TC = "resetTokenRetail";

        VAClientApplication as = new VAClientApplication();
        String[] sField;
        Vector vReturn;

        if (sTransactionID == null || sTransactionID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Transaction ID cannot be null";
            return false;
        }

        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
            return false;
        }

        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel ID cannot be null";
            return false;
        }

        sField = new String[5];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sTransactionID;
        sField[3] = sCustAdditionalID;
        sField[4] = sCustChannel;
        as.addField(sField);

        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "7250");

        if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }

        if(!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        if(!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        vReturn = as.getField();

        if(vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if(vReturn.get(0).toString().trim().equals("0000"))
        {
            return true;
        } else
        {
            m_sError  = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();

            return false;
        }
    }

}
