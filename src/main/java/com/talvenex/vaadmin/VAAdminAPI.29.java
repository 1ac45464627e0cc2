package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {

  // query report token EPV page
  public VAdminDataTable queryReportTokenEPV(int iOffSet, int iPagesize) {
    final String TC = "queryReportTokenEPV";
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
      m_sError = "9998 Admin Error(queryReportTokenEPV): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = TC + "::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
      m_sError = "9998 Admin Error(queryReportTokenEPV): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(queryReportTokenEPV): return error";
      return null;
    }

    if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
      return null;
    }

    String sFld[] = {"vbctfl", "vbctst", "vbcitt"};
    VAdminDataTable table = new VAdminDataTable();
    byte[] ecData, dcData;
    String s;
    int iRec = new Integer(vReturn.get(2).toString().trim());

    for (int i = 0; i < vReturn.size() - 3; i++) {
      ecData = (byte[]) vReturn.get(i + 3);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.trim().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].trim().split(Character.toString((char) 7));
        VAdminDataRecord rec = new VAdminDataRecord(sFld);

        rec.setField(sFld[0], xfld[0]);
        rec.setField(sFld[1], xfld[1]);
        rec.setField(sFld[2], xfld[2]);

        table.add(rec);
      }
    }

    if (table.count() != iRec) {
      table.clear();
    }

    m_sError = "";
    return table;
  }

  // report Channel (paging)
  public VAdminDataTable createReportTokenChannel(String sFilter, int iPageSize, String[] sStatus, Vector vSummary) {
    final String TC = "createReportTokenChannel";
    VAClientApplication as = new VAClientApplication();

    String[] sField = new String[4];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = String.valueOf(iPageSize);
    sField[3] = (sFilter == null || sFilter.trim().length() < 1) ? ("*ALL") : (sFilter);

    as.addField(sField);
    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "8050");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(createReportTokenChannel): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = TC + "::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
      m_sError = "9998 Admin Error(createReportTokenChannel): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(createReportTokenChannel): return error";
      return null;
    }

    if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
      return null;
    }

    int iRec = 0;
    int iSumCount = 0;
    String sFld[] = {"index"};
    VAdminDataTable table = new VAdminDataTable();
    byte[] ecData, dcData;
    String s;

    sStatus[0] = vReturn.get(2).toString().trim();
    iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

    // summary data
    for (int i = 5; i < 5 + iSumCount; i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        vSummary.add(xdata[j]);
      }
    }

    // detail data
    for (int i = 5 + iSumCount; i < vReturn.size(); i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      iRec++;
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.trim().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].trim().split(Character.toString((char) 7));
        VAdminDataRecord rec = new VAdminDataRecord(sFld);

        rec.setField(sFld[0], xfld[0]);

        table.add(rec);
      }
    }

    if (Integer.parseInt(vReturn.get(4).toString().trim()) != iRec) {
      table.clear();
    }

    return table;
  }

  // report Channel by admin channel
  public VAdminDataTable createReportTokenChannelByAdminChannel(String sFilter, int iPageSize, String[] sStatus, Vector vSummary) {
    final String TC = "createReportTokenChannelByAdminChannel";
    VAClientApplication as = new VAClientApplication();

    String[] sField = new String[4];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = String.valueOf(iPageSize);
    sField[3] = (sFilter == null || sFilter.trim().length() < 1) ? ("*ALL") : (sFilter);

    as.addField(sField);
    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "8051");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(createReportTokenChannelByAdminChannel): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = TC + "::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
      m_sError = "9998 Admin Error(createReportTokenChannelByAdminChannel): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(createReportTokenChannelByAdminChannel): return error";
      return null;
    }

    if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
      return null;
    }

    int iRec = 0;
    int iSumCount = 0;
    String sFld[] = {"index"};
    VAdminDataTable table = new VAdminDataTable();
    byte[] ecData, dcData;
    String s;

    sStatus[0] = vReturn.get(2).toString().trim();
    iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

    // summary data
    for (int i = 5; i < 5 + iSumCount; i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        vSummary.add(xdata[j]);
      }
    }

    // detail data
    for (int i = 5 + iSumCount; i < vReturn.size(); i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      iRec++;
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.trim().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].trim().split(Character.toString((char) 7));
        VAdminDataRecord rec = new VAdminDataRecord(sFld);

        rec.setField(sFld[0], xfld[0]);

        table.add(rec);
      }
    }

    if (Integer.parseInt(vReturn.get(4).toString().trim()) != iRec) {
      table.clear();
    }

    return table;
  }

  // query report Channel page
  public VAdminDataTable queryReportTokenChannel(int iOffSet, int iPagesize) {
    final String TC = "queryReportTokenChannel";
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
      m_sError = "9998 Admin Error(queryReportTokenChannel): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = TC + "::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
      m_sError = "9998 Admin Error(queryReportTokenChannel): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(queryReportTokenChannel): return error";
      return null;
    }

    if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
      return null;
    }

    String sFld[] = {"vavtcn", "vbcgnm"};
    VAdminDataTable table = new VAdminDataTable();
    byte[] ecData, dcData;
    String s;
    int iRec = new Integer(vReturn.get(2).toString().trim());

    for (int i = 0; i < vReturn.size() - 3; i++) {
      ecData = (byte[]) vReturn.get(i + 3);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.trim().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].trim().split(Character.toString((char) 7));
        VAdminDataRecord rec = new VAdminDataRecord(sFld);

        rec.setField(sFld[0], xfld[0]);
        rec.setField(sFld[1], xfld[1]);

        table.add(rec);
      }
    }

    if (table.count() != iRec) {
      table.clear();
    }

    m_sError = "";
    return table;
  }

  // report Authentication History (paging)
  public VAdminDataTable createReportAuthenticationHistory(String sFilter, int iPageSize, String[] sStatus, Vector vSummary) {
    final String TC = "createReportAuthenticationHistory";
    VAClientApplication as = new VAClientApplication();

    String[] sField = new String[4];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = String.valueOf(iPageSize);
    sField[3] = (sFilter == null || sFilter.trim().length() < 1) ? ("*ALL") : (sFilter);

    as.addField(sField);
    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "8100");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(createReportAuthenticationHistory): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = TC + "::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
      m_sError = "9998 Admin Error(createReportAuthenticationHistory): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(createReportAuthenticationHistory): return error";
      return null;
    }

    if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
      return null;
    }

    int iRec = 0;
    int iSumCount = 0;
    String sFld[] = {"index"};
    VAdminDataTable table = new VAdminDataTable();
    byte[] ecData, dcData;
    String s;

    sStatus[0] = vReturn.get(2).toString().trim();
    iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

    // summary data
    for (int i = 5; i < 5 + iSumCount; i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        vSummary.add(xdata[j]);
      }
    }

    // detail data
    for (int i = 5 + iSumCount; i < vReturn.size(); i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      iRec++;
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.trim().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].trim().split(Character.toString((char) 7));
        VAdminDataRecord rec = new VAdminDataRecord(sFld);

        rec.setField(sFld[0], xfld[0]);

        table.add(rec);
      }
    }

    if (Integer.parseInt(vReturn.get(4).toString().trim()) != iRec) {
      table.clear();
    }

    return table;
  }

  // query report Authentication History page
  public VAdminDataTable queryReportAuthenticationHistory(int iOffSet, int iPagesize) {
    final String TC = "queryReportAuthenticationHistory";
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
      m_sError = "9998 Admin Error(queryReportAuthenticationHistory): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = TC + "::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
      m_sError = "9998 Admin Error(queryReportAuthenticationHistory): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(queryReportAuthenticationHistory): return error";
      return null;
    }

    if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
      return null;
    }

    String sFld[] = {"vavtsn", "vathdt", "vathat", "vathvr", "vathrs"};
    VAdminDataTable table = new VAdminDataTable();
    byte[] ecData, dcData;
    String s;
    int iRec = new Integer(vReturn.get(2).toString().trim());

    for (int i = 0; i < vReturn.size() - 3; i++) {
      ecData = (byte[]) vReturn.get(i + 3);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      s = (new String(dcData)).substring(1).trim();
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

    if (table.count() != iRec) {
      table.clear();
    }

    m_sError = "";
    return table;
  }

  // report admin token DPX (paging)
  public VAdminDataTable createReportTokenAdminDPX(String sFilter, int iPageSize, String[] sStatus, Vector vSummary) {
    final String TC = "createReportAdminTokenDPX";
    VAClientApplication as = new VAClientApplication();

    String[] sField = new String[4];
    sField[0] = m_sUserId;
    sField[1] = m_sLanguage;
    sField[2] = String.valueOf(iPageSize);
    sField[3] = (sFilter == null || sFilter.trim().length() < 1) ? ("*ALL") : (sFilter);

    as.addField(sField);
    as.setClientID(m_sAgentId);
    as.setAppCode(m_sAgentType, "8260");

    if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
      m_sError = "9998 Admin Error(createReportAdminTokenDPX): create request error";
      return null;
    }

    if (!m_admClient.doTransaction()) {
      m_sError = TC + "::" + m_admClient.getError();
      return null;
    }

    if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
      m_sError = "9998 Admin Error(createReportAdminTokenDPX): read response error";
      return null;
    }

    Vector vReturn = as.getField();
    if (vReturn == null || vReturn.size() < 1) {
      m_sError = "9998 Admin Error(createReportAdminTokenDPX): return error";
      return null;
    }

    if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
      return null;
    }

    int iRec = 0;
    int iSumCount = 0;
    String sFld[] = {"index"};
    VAdminDataTable table = new VAdminDataTable();
    byte[] ecData, dcData;
    String s;

    sStatus[0] = vReturn.get(2).toString().trim();
    iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

    // summary data
    for (int i = 5; i < 5 + iSumCount; i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        vSummary.add(xdata[j]);
      }
    }

    // detail data
    for (int i = 5 + iSumCount; i < vReturn.size(); i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "";
        return null;
      }
      iRec++;
      s = (new String(dcData)).substring(1).trim();
      String[] xdata = s.trim().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].trim().split(Character.toString((char) 7));
        VAdminDataRecord rec = new VAdminDataRecord(sFld);

        rec.setField(sFld[0], xfld[0]);

        table.add(rec);
      }
    }

    if (Integer.parseInt(vReturn.get(4).toString().trim()) != iRec) {
      table.clear();
    }

    return table;
  }
}
