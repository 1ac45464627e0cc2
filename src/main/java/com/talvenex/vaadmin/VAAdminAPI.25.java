package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

    /* Begin Menu Access Profile API */
    public VAdminDataTable queryMenuDetailEx(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
        final String TC = "queryMenuDetailEx";
        VAClientApplication as = new VAClientApplication();
        String[] sField = {m_sUserId, m_sLanguage, String.valueOf(iNoRec), String.valueOf(iMode), String.valueOf(iOffSet),
                (((sFilter == null) || (sFilter.trim().length() < 1)) ? "*ALL" : sFilter)};

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "4281");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if ((vReturn == null) || (vReturn.size() < 1)) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        String[] sFld = new String[]{"vadmcd", "vadmno", "vadmgr", "vadmac", "vadmpr", "vadmap", "vadmud", "vadmuu",
                "vadads", "vadacl"};
        VAdminDataTable table = new VAdminDataTable();
        sStatus[0] = vReturn.get(3).toString().trim(); //status
        int iRec = new Integer(vReturn.get(2).toString().trim()).intValue(); //no of rec
        for (int i = 0; i < vReturn.size() - 4; i++) {
            byte[] ecData = (byte[]) vReturn.get(i + 4);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "";
                return null;
            }
            String s = new String(dcData);
            s = s.substring(1);
            s = s.trim();
            String[] xdata = s.trim().split(Character.toString('\5'));

            for (int j = 0; j < xdata.length; j++) {
                String[] xfld = xdata[j].trim().split(Character.toString('\7'));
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
        if (table.count() != iRec) {
            table.clear();
        }
        m_sError = "";
        return table;
    }

    public boolean deleteMenu(String sMenu) {
        final String TC = "delMenu";
        VAClientApplication as = new VAClientApplication();
        if ((sMenu == null) || (sMenu.equals(""))) {
            m_sError = "9998 Admin Error(" + TC + "): File name cannot be null";
            return false;
        }
        String[] sField = {m_sUserId, m_sLanguage, sMenu};
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "3280");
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
        if ((vReturn == null) || (vReturn.size() < 1)) {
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

    public boolean addEditMenu(String sMenuCode,
                               String sMenuDesc,
                               String[] result,
                               int mode) {
        final String TC = (mode == 0 ? "addMenu" : "editMenu");
        VAClientApplication as = new VAClientApplication();
        if ((sMenuCode == null) || (sMenuCode.equals(""))) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (mode == 0) {
            if ((sMenuDesc == null) || (sMenuDesc.equals(""))) {
                m_sError = "9998 Admin Error(" + TC + "): Menu Description cannot be null";
                return false;
            }
        }
        String[] sField = new String[4 + result.length];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sMenuCode;
        if (sMenuDesc != null && sMenuDesc.trim().length() >= 1)
            sField[3] = sMenuDesc;
        else
            sField[3] = "null";
        for (int i = 0; i < result.length; i++)
            sField[i + 4] = result[i];
        as.addField(sField);
        as.setClientID(m_sAgentId);
        if (mode == 0) //add
            as.setAppCode(m_sAgentType, "1280");
        else
            as.setAppCode(m_sAgentType, "2280");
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
        if ((vReturn == null) || (vReturn.size() < 1)) {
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

    /* End Menu Access Profile API */

    /*Start Report Channel API */
    public VAdminDataTable createReportChannelList(String sFilter,
                                                   int iPageSize,
                                                   String[] sStatus,
                                                   Vector vSummary) {
        final String TC = "createReportChannelList";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[4];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iPageSize);
        sField[3] = ((sFilter == null) || (sFilter.trim().length() < 1) ? "*ALL" : sFilter);
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "8010");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if ((vReturn == null) || (vReturn.size() < 1)) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        int counter = 0;
        String[] sFld = new String[]{"index"};
        String s = null;
        String[] xdata = null, xfld = null;
        VAdminDataTable table = new VAdminDataTable();
        sStatus[0] = vReturn.get(2).toString().trim();
        int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

        // summary blocks follow the five header fields, then the data blocks
        for (int i = 5; i < 5 + iSumCount; i++) {
            byte[] ecData = (byte[]) vReturn.get(i);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

            if (dcData == null)
            {
                m_sError = "";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1);
            s = s.trim();
            xdata = s.split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++)
                vSummary.add(xdata[j]);
        }
        for (int i = 5 + iSumCount; i < vReturn.size(); i++) {
            byte[] ecData = (byte[]) vReturn.get(i);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null)
            {
                m_sError = "";
                return null;
            }
            ++counter;
            s = new String(dcData);
            s = s.substring(1);
            xdata = s.trim().split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++) {
                xfld = xdata[j].trim().split(Character.toString('\7'));
                VAdminDataRecord rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0], xfld[0]);
                table.add(rec);
            }
        }
        if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
            table.clear();

        return table;
    }

    public VAdminDataTable queryReportChannelList(int iOffSet, int iPagesize) {
        final String TC = "queryReportChannelList";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[4];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iPagesize);
        sField[3] = String.valueOf(iOffSet);

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "8000");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "queryReportChannelList::" + m_admClient.getError();
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if ((vReturn == null) || (vReturn.size() < 1)) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        String[] sFld = new String[]{"vaatyp", "vaadsc", "vaaitr", "vaaitc",
                "vaastw", "vaasyw", "vaaosg", "vaaevw", "vaacid", "vaaccn"};
        VAdminDataTable table = new VAdminDataTable();
        int iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
        for (int i = 0; i < vReturn.size() - 3; i++) {
            byte[] ecData = (byte[]) vReturn.get(i + 3);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "";
                return null;
            }

            String s = new String(dcData);
            s = s.substring(1);
            s = s.trim();
            String[] xdata = s.trim().split(Character.toString('\5'));

            for (int j = 0; j < xdata.length; j++) {
                String[] xfld = xdata[j].trim().split(Character.toString('\7'));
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
        if (table.count() != iRec) {
            table.clear();
        }
        m_sError = "";
        return table;
    }

    /*End Report Channel API */

    /*Start Report Management */
    public VAdminDataTable createReportSummaryToken(String sFilter,
                                                    int iPageSize,
                                                    String[] sStatus,
                                                    Vector vSummary) {
        final String TC = "createReportSummaryToken";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[4];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iPageSize);
        sField[3] = ((sFilter == null) || (sFilter.trim().equals("")) ? "*ALL" : sFilter);
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "8083");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if ((vReturn == null) || (vReturn.size() < 1)) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        int counter = 0;
        String[] sFld = new String[]{"index"};
        String s = null;
        String[] xdata = null, xfld = null;
        VAdminDataTable table = new VAdminDataTable();
        sStatus[0] = vReturn.get(2).toString().trim();
        int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

        for (int i = 5; i < 5 + iSumCount; i++) {
            byte[] ecData = (byte[]) vReturn.get(i);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

            if (dcData == null)
            {
                m_sError = "";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1);
            s = s.trim();
            xdata = s.split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++)
                vSummary.add(xdata[j]);
        }
        for (int i = 5 + iSumCount; i < vReturn.size(); i++) {
            byte[] ecData = (byte[]) vReturn.get(i);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null)
            {
                m_sError = "";
                return null;
            }
            ++counter;
            s = new String(dcData);
            s = s.substring(1);
            xdata = s.trim().split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++) {
                xfld = xdata[j].trim().split(Character.toString('\7'));
                VAdminDataRecord rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0], xfld[0]);
                table.add(rec);
            }
        }
        if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
            table.clear();

        return table;
    }

    public VAdminDataTable createReportToken(String sFilter,
                                             int iPageSize,
                                             String[] sStatus,
                                             Vector vSummary) {
        final String TC = "createReportToken";
        VAClientApplication as = new VAClientApplication();
        String[] sField = new String[4];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf(iPageSize);
        sField[3] = ((sFilter == null) || (sFilter.trim().length() < 1) ? "*ALL" : sFilter);
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "8080");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if ((vReturn == null) || (vReturn.size() < 1)) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }
        if (!vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        int counter = 0;
        String[] sFld = new String[]{"index"};
        String s = null;
        String[] xdata = null, xfld = null;
        VAdminDataTable table = new VAdminDataTable();
        sStatus[0] = vReturn.get(2).toString().trim();
        int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

        for (int i = 5; i < 5 + iSumCount; i++) {
            byte[] ecData = (byte[]) vReturn.get(i);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

            if (dcData == null)
            {
                m_sError = "";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1);
            s = s.trim();
            xdata = s.split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++)
                vSummary.add(xdata[j]);
        }
        for (int i = 5 + iSumCount; i < vReturn.size(); i++) {
            byte[] ecData = (byte[]) vReturn.get(i);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null)
            {
                m_sError = "";
                return null;
            }
            ++counter;
            s = new String(dcData);
            s = s.substring(1);
            xdata = s.trim().split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++) {
                xfld = xdata[j].trim().split(Character.toString('\7'));
                VAdminDataRecord rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0], xfld[0]);
                table.add(rec);
            }
        }

        if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
            table.clear();

        return table;
    }

    /*End Report Management */

}
