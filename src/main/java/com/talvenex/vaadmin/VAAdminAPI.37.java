package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/**
 * This is a class for agent to communicate with Server.<br>
 */
public class VAAdminAPI extends VAAgent {

  /**
   * Process Add Edit TIM File<br>
   * 
   * @param sFileName String
   * @param sFileDate String
   * @param sDerivation1 String
   * @param sDerivation2 String
   * @param sMasterKey String
   * @param sCDOL String
   * @param sACDATA String
   * @param sIPB String
   * @param mode int , 0 for add, otherwise edit
   * @return boolean true/false
   */
  public boolean addeditTODOS_TIMFile(String sFileName, String sFileDate,
                                      String sDerivation1, String sDerivation2, String sMasterKey,
                                      String sCDOL, String sACDATA, String sIPB, int mode) {
    String TC;
    if (mode == 0) {
      TC = "addTODOSTIMFile";
    }
    else {
      TC = "editTODOSTIMFile";
    }

    VAClientApplication as = new VAClientApplication();

    if (sFileName == null || sFileName.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): TIM File cannot be null";
      return false;
    }

    if (sFileDate == null || sFileDate.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): Date File cannot be null";
      return false;
    }

    if (sDerivation1 == null || sDerivation1.equals("")) {
      m_sError = "9998 Admin Error(" + TC +
          "): Derivation 1 cannot be null";
      return false;
    }

    if (sDerivation2 == null || sDerivation2.equals("")) {
      m_sError = "9998 Admin Error(" + TC +
          "): Derivation 2 cannot be null";
      return false;
    }

    if (sCDOL == null || sCDOL.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): CDOL cannot be null";
      return false;
    }

    if (sACDATA == null || sACDATA.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): ACDATA cannot be null";
      return false;
    }

    if (sIPB == null || sIPB.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): IPB cannot be null";
      return false;
    }

    String[] sField = new String[10];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = sFileName;
    sField[3] = sFileDate;
    sField[4] = sDerivation1;
    sField[5] = sDerivation2;
    sField[6] = sMasterKey;
    sField[7] = sCDOL;
    sField[8] = sACDATA;
    sField[9] = sIPB;

    as.addField(sField);
    as.setClientID(m_sAgentId);

    if (mode == 0) {
      as.setAppCode(m_sAgentType, "1400");
    }
    else {
      as.setAppCode(m_sAgentType, "2400");
    }

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(" + TC +
          "): create request error";
      return false;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = "9998 Admin Error(" + TC + "): " +
          m_admClient.getError();
      return false;
    }

    if (!as.read(m_admClient.getResponse(),
                 m_sSessionKey)) {
      m_sError = "9998 Admin Error(" + TC +
          "): read response error";
      return false;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(" + TC +
          "): return error";
      return false;
    }

    if (!((String) vReturn.get(0).toString().trim()).
        equals("0000")) {
     m_sError = ((String) vReturn.get(0).toString().trim()) + " " +
          (String) vReturn.get(1).toString().trim();
      return false;
    }

    m_sError = "";
    return true;
  }


  /**
   * Process Delete Selected TIM File<br>
   * 
   * @param sTIMFile String
   * @return boolean true/false
   */
  public boolean deleteTODOS_TIMFile(String sTIMFile) {
    String TC = "delTODOSTIMFile";
    VAClientApplication as = new VAClientApplication();

    if (sTIMFile == null || sTIMFile.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): TIM File cannot be null";
      return false;
    }

    String[] sField = new String[3];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = sTIMFile;

    as.addField(sField);
    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "3400");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(" + TC +
          "): delete request error";
      return false;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = "9998 Admin Error(" + TC + "): " +
          m_admClient.getError();
      return false;
    }

    if (!as.read(m_admClient.getResponse(),
                 m_sSessionKey)) {
      m_sError = "9998 Admin Error(" + TC +
          "): read response error";
      return false;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(" + TC + "): return error";
      return false;
    }

    if (!((String) vReturn.get(0).toString().trim()).
        equals("0000")) {
      m_sError = ((String) vReturn.get(0).toString().trim()) + " " +
          (String) vReturn.get(1).toString().trim();
      return false;
    }

    m_sError = "";
    return true;
  }

 /**
   * Process Query TIM File<br>
   * 
   * @param sStatus String[]
   * @param sFilter String
   * @param iOffSet int
   * @param iNoRec int
   * @param iMode int
   * @return VAdminDataTable
   */
  public VAdminDataTable queryTODOS_TIMFile(String sFilter,
                                            int iOffSet, int iNoRec, int iMode,
                                            String[] sStatus) {

    String TC = "qryTODOSTIMFile";
    VAClientApplication as = new VAClientApplication();

    String[] sField = new String[6];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = String.valueOf(iNoRec);
    sField[3] = String.valueOf(iMode);
    sField[4] = String.valueOf(iOffSet);
    sField[5] = (sFilter == null || sFilter.trim().
                 length() < 1 ? "*ALL" : sFilter);

    as.addField(sField);
    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "4400");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(" + TC +
          "): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = "9998 Admin Error(" + TC + "): " +
          m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(),
                 m_sSessionKey)) {
      m_sError = "9998 Admin Error(" + TC +
          "): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(" + TC + "): return error";
      return null;
    }

    if (!((String) vReturn.get(0).toString().trim()).
        equals("0000")) {
      m_sError = ((String) vReturn.get(0).toString().trim()) + " " +
          (String) vReturn.get(1).toString().trim();
      return null;
    }

    String[] sFld = {
        "tofnam", "todate", "toder1", "toder2", "tomstr",
        "tocdol", "toacda", "todipb"};

    VAdminDataTable table = new VAdminDataTable();
    VAdminDataRecord rec;

    int iRec = new Integer( (String) vReturn.get(2).toString().trim()).
        intValue();
    sStatus[0] = (String) vReturn.get(3).toString().trim();
    byte[] ecData;
    byte[] dcData;

    for (int i = 0; i < vReturn.size() - 4; i++) {
      ecData = (byte[]) vReturn.get(i + 4);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "9998 Admin Error(" + TC +
            "): Failed to decrypt data";
        return null;
      }
      String s = (new String(dcData)).substring(1);
      String[] xdata = s.trim().
          split(Character.toString( (char) 5));
      String[] xfld;

      for (int j = 0; j < xdata.length; j++) {
        xfld = xdata[j].trim().split(Character.toString( (char) 7));
        rec = new VAdminDataRecord(sFld);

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

    if (table.count() != iRec) {
      table.clear();
    }

    m_sError = "";
    return table;
  }



  /**
   * Query report TODOS TIM file<br>
   * 
   * @param iOffSet int
   * @param iPagesize int
   * @return VAdminDataTable
   */
  public VAdminDataTable queryReportTODOSTIMFile(int iOffSet, int iPagesize) {

    String TC = "queryReportTODOSTIMFile";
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
      m_sError = "9998 Admin Error(" + TC +
          "): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = "queryReportTODOSTIMFile::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(),
                 m_sSessionKey)) {
      m_sError = "9998 Admin Error(" + TC +
          "): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(" + TC + "): return error";
      return null;
    }

    if (!((String) vReturn.get(0).toString().trim()).
        equals("0000")) {
      m_sError = ((String) vReturn.get(0).toString().trim()) + " " +
          (String) vReturn.get(1).toString().trim();
      return null;
    }

    String[] sFld = {
        "tofnam", "todate", "toder1", "toder2", "tomstr",
        "tocdol", "toacda", "toipb"};

    VAdminDataTable table = new VAdminDataTable();
    VAdminDataRecord rec;

    int iRec = new Integer( (String) vReturn.get(2).toString().trim()).
        intValue();

    byte[] ecData;
    byte[] dcData;

    for (int i = 0; i < vReturn.size() - 3; i++) {
      ecData = (byte[]) vReturn.get(i + 3);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      String s = (new String(dcData)).substring(1);
      String[] xdata = s.trim().
          split(Character.toString( (char) 5));
      String[] xfld;

      for (int j = 0; j < xdata.length; j++) {
        xfld = xdata[j].trim().split(Character.toString( (char) 7));
        rec = new VAdminDataRecord(sFld);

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

    if (table.count() != iRec) {
      table.clear();
    }

    m_sError = "";
    return table;
  }

  /**
   * create report TODOS TIM file<br>
   * 
   * @param sFilter String
   * @param iPageSize int
   * @param sStatus String[]
   * @param vSummary Vector
   * @return VAdminDataTable
   */
  public VAdminDataTable createReportTODOS_TIMFile(String sFilter,
      int iPageSize,
      String[] sStatus,
      Vector vSummary) {
    String TC = "createReportTODOSTIMFile";
    VAClientApplication as = new VAClientApplication();

    String[] sField = new String[4];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;              
    sField[2] = String.valueOf(iPageSize);
    sField[3] = (sFilter == null || sFilter.trim().
                 length() < 1 ? "*ALL" : sFilter);

    as.addField(sField);
    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "8400");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(" + TC +
          "): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = "createReportTODOSTIMFile::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(),
                 m_sSessionKey)) {
      m_sError = "9998 Admin Error(" + TC +
          "): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(" + TC + "): return error";
      return null;
    }

    if (!((String) vReturn.get(0).toString().trim()).
        equals("0000")) {
      m_sError = ((String) vReturn.get(0).toString().trim()) + " " +
          (String) vReturn.get(1).toString().trim();
      return null;
    }

    int counter = 0;
    String[] sFld = {"index"};
    VAdminDataTable table = new VAdminDataTable();
    sStatus[0] = (String) vReturn.get(2).toString().trim();

    int iSumCount = Integer.parseInt( (String) vReturn.get(3).toString().trim());

    byte[] ecData;
    byte[] dcData;

    // summary entries
    for (int i = 5; i < 5 + iSumCount; i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      String s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.split(Character.toString( (char) 5));
      for (int j = 0; j < xdata.length; j++) {
        vSummary.add(xdata[j]);
      }
    }

    // data records
    for (int i = 5 + iSumCount; i < vReturn.size(); i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      counter++;
      String s = (new String(dcData)).substring(1);
      String[] xdata = s.trim().
          split(Character.toString( (char) 5));
      String[] xfld;

      for (int j = 0; j < xdata.length; j++) {

        xfld = xdata[j].trim().split(Character.toString( (char) 7));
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

    if (Integer.parseInt( (String) vReturn.get(4).toString().trim()) !=
        counter) {
      table.clear();
    }

    return table;
 }

  /**
   * Process Import TODOS Token from Text File<br>
   * 
   * @param sFileName String
   * @param sOverWrite String
   * @param sFinished String[]
   * @return boolean true/false
   */
  public boolean importTokenTODOS(String sFileName, String sOverWrite,
                                  String[] sFinished) {
    String TC = "importTokenTODOS";
    VAClientApplication as = new VAClientApplication();

    if (!m_des.setKey(m_bSessionKey, (byte) 3)) {
      m_sError = "9998 Admin Error(" + TC + "::" +
          "error set 3DES Key";
      return false;
    }

    String[] sField = new String[3];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = sFileName;

    as.addField(sField);
    as.addField(sOverWrite);

    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "2067");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(" + TC + "::" +
          "create request error";
      return false;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = m_admClient.getError();
      m_sError = "9998 Admin Error(" + TC + "::" + m_sError;
      return false;
    }

    if (!as.read(m_admClient.getResponse(),
                 m_sSessionKey)) {
      m_sError = "importTokenTODOS::read response error";
      return false;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "importTokenTODOS::return error";
      return false;
    }

    if (!((String) vReturn.get(0).toString().trim()).
        equals("0000")) {
      m_sError = ((String) vReturn.get(0).toString().trim()) + " " +
          (String) vReturn.get(1).toString().trim();
      return false;
    }

    sFinished[0] = (String) vReturn.get(2).toString();
    return true;
  }

 /**
   * Process Get TODOS Token Information<br>
   * 
   * @param sTokenSN String
   * @return String
   */
  public String getTokenInfo_TODOS(String sTokenSN) {

    String TC = "getTokenInfo_TODOS";
    VAClientApplication as = new VAClientApplication();

    String[] sField = new String[3];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = sTokenSN;

    as.addField(sField);
    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "7019");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(" + TC + "): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = "9998 Admin Error(" + TC + "): " +
          m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(),
                 m_sSessionKey)) {
      m_sError = "9998 Admin Error(" + TC +
          "): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(" + TC + "): return error";
      return null;
    }

    if (!((String) vReturn.get(0).toString().trim()).
        equals("0000")) {
      m_sError = ((String) vReturn.get(0).toString().trim()) + " " +
          (String) vReturn.get(1).toString().trim();
      return null;
    }
    byte[] ecData;
    byte[] dcData;
    String sReturn = "";

    for (int i = 2; i < vReturn.size(); i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      String s = (new String(dcData)).substring(1);

      String[] xdata = s.trim().
          split(Character.toString( (char) 5));
      String[] xfld;
      for (int j = 0; j < xdata.length; j++) {
        xfld = xdata[j].trim().split(Character.toString( (char) 7));
        sReturn = xfld[0] + ";" + xfld[1] + ";" + xfld[2] + ";" +
            xfld[3] + ";" + xfld[4] + ";" + xfld[5] + ";" +
            xfld[6];
      }
    }

    m_sError = "";
    return sReturn;
  }

  /**
   * Process Reset Token with Application Number Verify RO<br>
   * 
   * @param sChannel String
   * @param sTokenSN String
   * @param iAppliNo int
   * @param sResponse String
   * @return boolean true/false
   */
  public boolean resetTokenWithAppliNoVerifyRO(String sChannel,
                                               String sTokenSN, int iAppliNo,
                                               String sResponse) {
    String TC = "resetTokenWithAppliNoVerifyRO";
    VAClientApplication as = new VAClientApplication();

    if (sChannel == null || sChannel.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): Channel cannot be null";
      return false;
    }
    if (sTokenSN == null || sTokenSN.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
      return false;
    }
    if (iAppliNo < 1 || iAppliNo > 8) {
      m_sError = "9998 Admin Error(" + TC + "): Application Number must be between 1..8";
      return false;
    }
    if (sResponse == null || sResponse.equals("")) {
      m_sError = "9998 Admin Error(" + TC + "): Response cannot be null";
      return false;
    }

    String[] sField = new String[2];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;

    as.addField(sField);
    as.addField(sChannel);
    as.addField(sTokenSN);
    as.addField(String.valueOf(iAppliNo));
    byte[] ec = VCipherDES.encrypt(sResponse.getBytes(),
                                   m_bSessionKey);
    as.addFieldEncrypted(ec);

    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "7022");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(" + TC + "): create request error";
      return false;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = "9998 Admin Error(" + TC + "): " +
          m_admClient.getError();
      return false;
    }

    if (!as.read(m_admClient.getResponse(),
                 m_sSessionKey)) {
      m_sError = "9998 Admin Error(" + TC +
          "): read response error";
      return false;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(" + TC + "): return error";
      return false;
    }

    if (!((String) vReturn.get(0).toString().trim()).
        equals("0000")) {
      m_sError = ((String) vReturn.get(0).toString().trim()) + " " +
          (String) vReturn.get(1).toString().trim();
      return false;
    }

    m_sError = "";
    return true;
  }
}
