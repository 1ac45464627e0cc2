package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

// Admin server calls that build a request, send it, check the reply, and return report rows,
// ticket numbers, virtual token data or a status.
public class VAAdminAPI extends VAAgent
{
    public VAdminDataTable createReportCorporateUser(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
    {
        final String TC = "createReportCorporateUser";

        VAClientApplication app = new VAClientApplication();
        app.addField(new String[]{ m_sUserId, m_sLanguage, String.valueOf(iPageSize),
                (sFilter == null || sFilter.trim().length() < 1) ? "*ALL" : sFilter });
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "8230");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error(createReportCorporateUser): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC+"::"+m_admClient.getError();
            return null;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error(createReportCorporateUser): read response error";
            return null;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error(createReportCorporateUser): return error";
            return null;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        int counter = 0;
        byte ecData[], dcData[];
        String s, xdata[], xfld[];
        String[] sFld = {"index"};
        VAdminDataTable table = new VAdminDataTable();
        VAdminDataRecord rec;

        sStatus[0] = vReturn.get(2).toString().trim();
        int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

        for (int i=5; i<5+iSumCount; i++){
            ecData = (byte[])vReturn.get(i);
            dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
            if (dcData == null){
                m_sError = "";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1).trim(); // drop the first character
            xdata = s.split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                vSummary.add(xdata[j]);
            }
        }

        for (int i=5+iSumCount; i<vReturn.size();i++){
            ecData = (byte[])vReturn.get(i);
            dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
            if (dcData == null){
                m_sError = "";
                return null;
            }
            counter++;
            s = new String(dcData);
            s = s.substring(1).trim(); // drop the first character
            xdata = s.trim().split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                xfld = xdata[j].trim().split(Character.toString((char)7));
                rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0],xfld[0]); // index
                table.add(rec);
            }
        }

        if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter){
            table.clear();
        }

        return table;
    }

    // query
    public VAdminDataTable queryReportCorporateUser(int iOffSet, int iPagesize) {
        final String TC = "queryReportCorporateUser";

        VAClientApplication app = new VAClientApplication();
        app.addField(new String[]{m_sUserId, m_sLanguage, String.valueOf(iPagesize), String.valueOf(iOffSet)});
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "8000");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC+"::"+m_admClient.getError();
            return null;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        byte ecData[], dcData[];
        String s, xdata[], xfld[];
        String[] sFld = {"vacoid","vacuid","vacutp","vacust","vacunm","vacutk"};
        VAdminDataTable table = new VAdminDataTable();
        VAdminDataRecord rec;

        int iRec = new Integer(vReturn.get(2).toString().trim());
        for (int i=0; i<vReturn.size()-3;i++){
            ecData = (byte[])vReturn.get(i+3);
            dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
            if (dcData == null){
                m_sError = "";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1).trim(); // drop the first character
            xdata = s.trim().split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                xfld = xdata[j].trim().split(Character.toString((char)7));
                rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0],xfld[0]); // vacoid
                rec.setField(sFld[1],xfld[1]); // vacuid
                rec.setField(sFld[2],xfld[2]); // vacutp
                rec.setField(sFld[3],xfld[3]); // vacust
                rec.setField(sFld[4],xfld[4]); // vacunm
                rec.setField(sFld[5],xfld[5]); // vacutk
                table.add(rec);
            }
        }

        if (table.count() != iRec){
            table.clear();
        }

        m_sError = ""; // no error
        return table;
    }

    // export
    public boolean exportReport(int iOffSet, int iPageSize, String sDelimiter, String sFileName) {
        final String TC = "exportReport";

        VAClientApplication app = new VAClientApplication();
        app.addField(new String[]{m_sUserId, m_sLanguage, String.valueOf(iPageSize), String.valueOf(iOffSet)});
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "8000");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC+"::"+m_admClient.getError();
            return false;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }

        byte ecData[], dcData[];
        String s, xdata[], xfld[];
        String line;
        FileWriter writer = null;
        try{
            writer = new FileWriter(sFileName, true);

            for (int i=0; i<vReturn.size()-3;i++){
                ecData = (byte[])vReturn.get(i+3);
                dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
                if (dcData == null){
                    m_sError = "";
                    return false;
                }
                s = new String(dcData);
                s = s.substring(1).trim(); // drop the first character
                xdata = s.trim().split(Character.toString((char)5));
                for(int j=0; j<xdata.length; j++){
                    xfld = xdata[j].trim().split(Character.toString((char)7));
                    line = "";
                    for (int k=0; k<xfld.length; k++){
                        line += xfld[k];
                        if (k+1 < xfld.length){
                            line += sDelimiter;
                        }
                    }
                    writer.write(line+"\n");
                }
            }
            m_sError = ""; // no error
            return true;
        }
        catch(Exception exc){
            exc.printStackTrace();
        }
        finally {
            try {
                if (writer != null) {
                    writer.flush();
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
        return false;
    }

    public String getRetailTicketNumber() {
        final String TC = "getRetailTicketNumber";

        VAClientApplication app = new VAClientApplication();
        app.addField(new String[]{m_sUserId, m_sLanguage});
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "7080");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error(getRetailTicketNumber): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error(getRetailTicketNumber): "+m_admClient.getError();
            return null;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error(getRetailTicketNumber): read response error";
            return null;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error(getRetailTicketNumber): return error";
            return null;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }

        m_sError = ""; // no error
        String ticketNo = vReturn.get(2).toString();
        return new String(ticketNo);
    }

    public String getCorporateTicketNumber() {
        final String TC = "getCorporateTicketNumber";

        VAClientApplication app = new VAClientApplication();
        app.addField(new String[]{m_sUserId, m_sLanguage});
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "7081");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error(getCorporateTicketNumber): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error(getCorporateTicketNumber): "+m_admClient.getError();
            return null;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error(getCorporateTicketNumber): read response error";
            return null;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error(getCorporateTicketNumber): return error";
            return null;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }

        m_sError = ""; // no error
        String ticketNo = vReturn.get(2).toString();
        return new String(ticketNo);
    }

    // query pool
    public VAdminDataTable queryVirtualPool() {
        final String TC = "queryVirtualPool";

        VAClientApplication app = new VAClientApplication();
        app.addField(new String[]{m_sUserId, m_sLanguage,"10","0","0","*ALL"});
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "4083");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error(queryVirtualPool): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC+"::"+m_admClient.getError();
            return null;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error(queryVirtualPool): read response error";
            return null;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error(queryVirtualPool): return error";
            return null;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
        byte ecData[], dcData[];
        String s, xdata[], xfld[];
        String[] sFld = {"count"};
        VAdminDataTable table = new VAdminDataTable();
        VAdminDataRecord rec;

        int iRec = new Integer(vReturn.get(2).toString().trim());
        for (int i=0; i<vReturn.size()-4;i++){
            ecData = (byte[])vReturn.get(i+4);
            dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
            if (dcData == null){
                m_sError = "";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1).trim(); // drop the first character
            xdata = s.trim().split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                xfld = xdata[j].trim().split(Character.toString((char)7));
                rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0],xfld[0]); // count
                table.add(rec);
            }
        }

        if (table.count() != iRec){
            table.clear();
        }

        m_sError = ""; // no error
        return table;
    }

    // get
    public VAdminDataTable getVirtualToken() {
        final String TC = "qetVirtualToken";

        VAClientApplication app = new VAClientApplication();
        app.addField(new String[]{m_sUserId, m_sLanguage,"10","0","0","*ALL"});
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "4084");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error(qetVirtualToken): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error(qetVirtualToken): read response error";
            return null;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error(qetVirtualToken): return error";
            return null;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }

        byte ecData[], dcData[];
        String s, xdata[], xfld[];
        String[] sFld = {"virtual"};
        VAdminDataTable table = new VAdminDataTable();
        VAdminDataRecord rec;
        int iRec = new Integer(vReturn.get(2).toString().trim());
        for (int i=0; i<vReturn.size()-4;i++){
            ecData = (byte[])vReturn.get(i+4);
            dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
            if (dcData == null){
                m_sError = "";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1).trim(); // drop the first character
            xdata = s.trim().split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                xfld = xdata[j].trim().split(Character.toString((char)7));
                rec = new VAdminDataRecord(sFld);
                rec.setField(sFld[0],xfld[0]); // virtual
                table.add(rec);
            }
        }

        if (table.count() != iRec){
            table.clear();
        }

        m_sError = ""; // no error
        return table;
    }

    public boolean assignVirtualTokenHelpDesk(String sTicketNumber, String sComplainNote, String sCorpID,
                                     String sCustID, String sChannel, String sTokenSN,
                                     String sAdditionalID, String sVirtualToken, String sPeriod,
                                     String sLimit) {

        final String TC = "assignVirtualTokenHelpDesk";

        VAClientApplication app = new VAClientApplication();

        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Customer Id cannot be null";
            return false;
        }

        if (sTokenSN == null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token SN cannot be null";
            return false;
        }

        if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
            return false;
        }

        app.addField(new String[]{m_sUserId, m_sLanguage, sTicketNumber, sComplainNote, sCorpID, sCustID,
                                  sChannel, sTokenSN, sAdditionalID, sVirtualToken, sPeriod, sLimit});
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "6050");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
            return false;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }

        m_sError = ""; // no error
        return true;
    }

    public boolean activateVirtualTokenHelpDesk(String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel,
                                 String sTokenSN, String sPeriod, String sLimit, int sOption) {

        final String TC = "activateVirtualTokenHelpDesk";
        VAClientApplication app = new VAClientApplication();

        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Customer Id cannot be null";
            return false;
        }

        if (sTokenSN == null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token SN cannot be null";
            return false;
        }

        if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
            return false;
        }

        app.addField(new String[]{m_sUserId, m_sLanguage, sTicketNumber, sComplainNote, sCorpID, sCustID,
                                  sChannel, sTokenSN, String.valueOf(sOption), sPeriod, sLimit});
        app.setClientID(m_sAgentId);
        app.setAppCode(m_sAgentType, "6040");

        if (!m_admClient.setRequest(app.create("RQ", m_sSessionKey))){
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
            return false;
        }

        if (!app.read(m_admClient.getResponse(),m_sSessionKey)){
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }

        Vector vReturn = app.getField();
        if (vReturn == null || (vReturn.size() < 1)){
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        else if (!vReturn.get(0).toString().trim().equals("0000")){
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }

        m_sError = ""; // no error
        return true;
    }

}
