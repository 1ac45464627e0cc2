package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/*
 * Administrative calls for print PIN files and token PIN data.
 * Each method builds a request, sends it through the admin client,
 * and reads back the response.
 */
public class VAAdminAPI extends VAAgent 
{
	/*-----------------------------------------------------------------*
	 |      FUNCTION : resetTokenWithAppliNoVerifyRO_HSM							   |
	 *-----------------------------------------------------------------*/
	public boolean resetTokenWithAppliNoVerifyRO_HSM(String sChannel,String sTokenSN,int iAppliNo,String sResponse)
	{
		final String TC = "resetTokenWithAppliNoVerifyRO_HSM";
		VAClientApplication as   = new VAClientApplication();
		String sReturn[];

		if (sChannel     == null || sChannel.equals(""))
		{
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return false;	
		}
		if (sTokenSN     == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return false;	
		}
		if (iAppliNo        < 1   || iAppliNo     > 8 )
		{
			m_sError = "9998 Admin Error("+TC+"): Application Number must be between 1..8";
			return false;	
		}
		if (sResponse == null || sResponse.equals(""))
		{
			m_sError = "9998 Admin Error("+TC+"): Response cannot be null";
			return false;	
		}

		sReturn        = new String[2];
		sReturn[0]	   = m_sUserId;
		sReturn[1]     = m_sLanguage;

		as.addField(sReturn);
		as.addField(sChannel); 
		as.addField(sTokenSN);
		as.addField(String.valueOf(iAppliNo));
		byte ec[] = VCipherDES.encrypt(sResponse.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"7023");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}

		Vector vReturn     = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
	}
	
	public VAdminDataTable getTokenPIN(String[] sTokenSN)
	{
		final String TC = "getTokenPIN";
		VAClientApplication as   = new VAClientApplication();
		String sReturn[];

		sReturn = new String[2+sTokenSN.length];
		sReturn[0]	   = m_sUserId;
		sReturn[1]     = m_sLanguage;
		for(int i=0;i<sTokenSN.length;i++)
		{
			sReturn[2+i] = sTokenSN[i];
		}

		as.addField(sReturn);

		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"xxxx");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1 )
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			String sFld[]            = {"vavtsn","vavtpd","vavtps"};
			VAdminDataTable vTable   = new VAdminDataTable();
			byte[] ecData ;
			byte[] dcData ;
			int iRec; 
			String s;

			iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
			for (int i = 0;i<vReturn.size()-4;i++) 
			{
				ecData       = (byte[])vReturn.get(i+4);
				dcData       = VCipherDES.decrypt(ecData,m_bSessionKey);
				if (dcData == null )
				{
					m_sError  = "";
					return null;
				}
				s            = new String(dcData).substring(1).trim();
				String xdata[] = s.trim().split(Character.toString('\005'));
				for (int j = 0;j<xdata.length;j++)
				{
					String xfld[] = xdata[j].trim().split(Character.toString('\007'));
					VAdminDataRecord vRec  = new VAdminDataRecord(sFld);
					vRec.setField(sFld[0],xfld[0]);
					vRec.setField(sFld[1],xfld[1]);
					vRec.setField(sFld[2],xfld[2]);
					vTable.add(vRec);
				}
			}
			if (vTable.count() != iRec )
				vTable.clear();
			m_sError = "";
			return vTable;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	/*-----------------------------------------------------------------*
	 |            FUNCTION : transferPrintPINFile                                    |
	 |            FUNCTION  : Send file to upload                       |
	 *-----------------------------------------------------------------*/
	public boolean transferPrintPINFile(String sFileName,String sMode,byte[] data)
	{
		final String TC = "transferPrintPINFile";
		VAClientApplication as   = new VAClientApplication();
		
		byte ec[] = VCipherDES.encrypt(data,m_bSessionKey) ;
		if (ec == null )
		{
			m_sError = "9998 Admin Error("+TC+"): Encrypt Error";
		}
		
		String sReturn[];
		sReturn     = new String[4];
		sReturn[0]	= m_sUserId;
		sReturn[1]  = m_sLanguage;
		sReturn[2]  = sFileName;
		sReturn[3]  = sMode;
		
		as.addField(sReturn);
		as.addFieldEncrypted(ec);
		as.addField(String.valueOf(data.length));
		 
		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"1071");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}

		Vector vReturn     = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
		
	}

	/*------------------------------------------------------------------------------*
	 |			FUNCTION :  queryPrintPINFileHeader 	                                                   |
	 *-------------------------------------------------------------------------------*/
	public VAdminDataTable queryPrintPINFileHeader(String sFilter,int iOffset,int iNoRec,int iMode,String[] sStatus) 
	{
		final String TC = "queryPrintPINFileHeader";
		VAClientApplication as   = new VAClientApplication();
		
		String sReturn[];
		sReturn     = new String[6];
		sReturn[0]	= m_sUserId;
		sReturn[1]  = m_sLanguage;
		sReturn[2]  = String.valueOf(iNoRec);
		sReturn[3]  = String.valueOf(iMode);
		sReturn[4]  = String.valueOf(iOffset);
		sReturn[5]  = (sFilter !=  null) && (sFilter.trim().length() >=1) ? sFilter : "*ALL";
		
		as.addField(sReturn);

		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"4072");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn     = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			String sFld[]            = {"vaphfn","vaphdt","vaphst","vaphlu","vaphld"};
			VAdminDataTable vTable   = new VAdminDataTable();
			byte[] ecData ;
			byte[] dcData ;
			int iRec;
			String s;

			sStatus[0] = vReturn.get(3).toString().trim();
			iRec       = new Integer(vReturn.get(2).toString().trim()).intValue();
			for (int i = 0;i<vReturn.size()-4;i++)
			{
				ecData       = (byte[])vReturn.get(i+4);
				dcData       = VCipherDES.decrypt(ecData,m_bSessionKey);
				if (dcData == null )
				{
					m_sError  = "";
					return null;
				}
				s            =  new String(dcData).substring(1).trim();
				String xdata[] = s.trim().split(Character.toString('\005'));
				for (int j = 0;j<xdata.length;j++)
				{
					String xfld[]    = xdata[j].trim().split(Character.toString('\007'));
					VAdminDataRecord vRec  = new VAdminDataRecord(sFld);
					vRec.setField(sFld[0],xfld[0]);
					vRec.setField(sFld[1],xfld[1]);
					vRec.setField(sFld[2],xfld[2]);
					vRec.setField(sFld[3],xfld[3]);
					vRec.setField(sFld[4],xfld[4]);
					vTable.add(vRec);
				}
			}
			if (vTable.count() != iRec )
				vTable.clear();
			m_sError = "";
			return vTable;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
		
	}
	
	/*------------------------------------------------------------------------------*
	 |			FUNCTION :  queryPrintPINFileDetail 	                                                   |
	 *-------------------------------------------------------------------------------*/
	public VAdminDataTable queryPrintPINFileDetail(String sFilter,int iOffset,int iNoRec,int iMode,String[] sStatus) 
	{
		final String TC = "queryPrintPINFileDetail";
		VAClientApplication as   = new VAClientApplication();

		String sReturn[];
		sReturn     = new String[6];
		sReturn[0]	= m_sUserId;
		sReturn[1]  = m_sLanguage;
		sReturn[2]  = String.valueOf(iNoRec);
		sReturn[3]  = String.valueOf(iMode);
		sReturn[4]  = String.valueOf(iOffset);
		sReturn[5]  = (sFilter !=  null) && (sFilter.trim().length() >=1) ? sFilter : "*ALL";
		
		as.addField(sReturn);

		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"4073");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn     = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			String sFld[]            = {"vapdfn","vapdsn","vapdd1","vapdd2","vapdd3","vapdd4","vapdd5","vapdd6","vapdd7","vapdst","vapdlu","vapdld","vavtpd"};
			VAdminDataTable vTable   = new VAdminDataTable();
			byte[] ecData ;
			byte[] dcData ;
			int iRec;
			String s;

			sStatus[0] = vReturn.get(3).toString().trim();
			iRec       = new Integer(vReturn.get(2).toString().trim()).intValue();
			for (int i = 0;i<vReturn.size()-4;i++)
			{
				ecData       = (byte[])vReturn.get(i+4);
				dcData       = VCipherDES.decrypt(ecData,m_bSessionKey);
				if (dcData == null )
				{
					m_sError  = "";
					return null;
				}
				s            =  new String(dcData).substring(1).trim();
				String xdata[] = s.trim().split(Character.toString('\005'));
				for (int j = 0;j<xdata.length;j++)
				{
					String xfld[]    = xdata[j].trim().split(Character.toString('\007'));
					VAdminDataRecord vRec  = new VAdminDataRecord(sFld);
					vRec.setField(sFld[0],xfld[0]);
					vRec.setField(sFld[1],xfld[1]);
					vRec.setField(sFld[2],xfld[2]);
					vRec.setField(sFld[3],xfld[3]);
					vRec.setField(sFld[4],xfld[4]);
					vRec.setField(sFld[5],xfld[5]);
					vRec.setField(sFld[6],xfld[6]);
					vRec.setField(sFld[7],xfld[7]);
					vRec.setField(sFld[8],xfld[8]);
					vRec.setField(sFld[9],xfld[9]);
					vRec.setField(sFld[10],xfld[10]);
					vRec.setField(sFld[11],xfld[11]);
					vRec.setField(sFld[12],xfld[12]);
					vTable.add(vRec);
				}
			}
			if (vTable.count() != iRec )
				vTable.clear();
			m_sError = "";
			return vTable;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
		
	}
	
	/*------------------------------------------------------------------------------*
	 |			FUNCTION :  importPrintPINFile 	                                                   |
	 *-------------------------------------------------------------------------------*/
	public  boolean importPrintPINFile(String sFileName)
	{
		final String TC = "importPrintPINFile";
		VAClientApplication as   = new VAClientApplication();
		
		// mode 3 selects 3DES
		if (! m_des.setKey(m_bSessionKey,(byte) 3))
		{
			m_sError = "9998 Admin Error("+TC+"::error set 3DES Key";
			return false;
		}
		
		Vector vReturn = null;
		String sReturn[];
		sReturn     = new String[3];
		sReturn[0]	= m_sUserId;
		sReturn[1]  = m_sLanguage;
		sReturn[2]  = sFileName;
		
		as.addField(sReturn);

		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"2072");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"::create request error";
			return false;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"::"+m_admClient.getError();
			return false;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = TC+"::read response error";
			return false;
		}

		vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = TC+"::return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
	}
	
	public boolean updPrintPINDetail(String sFileName,String sSession,String[] sTokenList)
	{
		final String TC = "updPrintPINDetail";
		VAClientApplication as   = new VAClientApplication();
		
		if (sFileName == null || sFileName.equals(""))
		{
			m_sError = "9998 Admin Error("+TC+"): File Name cannot be null";
			return false;	
		}
		if (sTokenList == null  )
		{
			m_sError = "9998 Admin Error("+TC+"): token list must be filled";
			return false;	
		}
		
		Vector vReturn = null;
		String sReturn[] = new String[4+sTokenList.length];
		sReturn[0]	= m_sUserId;
		sReturn[1]  = m_sLanguage;
		sReturn[2]  = sFileName;
		sReturn[3]  = sSession;
		for(int i=0;i<sTokenList.length;i++)
		{
			sReturn[4+i] = sTokenList[i];
		}
		
		as.addField(sReturn);

		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"2073");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}

		vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
	}
	
	public boolean updatePrintPINStatus(String sFileName,String sSession,String sTokenSN,String sTrackID1,String sTrackID2,String sStatus)
	{
		final String TC = "updatePrintPINStatus";
		VAClientApplication as   = new VAClientApplication();
		
		Vector vReturn = null;
		String sReturn[] = new String[8];
		sReturn[0]	= m_sUserId;
		sReturn[1]  = m_sLanguage;
		sReturn[2]  = sFileName;
		sReturn[3]  = sSession;
		sReturn[4]  = sTokenSN;
		sReturn[5]  = sTrackID1;
		sReturn[6]  = sTrackID2;
		sReturn[7]  = sStatus;
		
		as.addField(sReturn);

		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"2074");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}

		vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
	}
	
	/*------------------------------------------------------------------------------*
	 |			FUNCTION :  queryReportPrintPIN 	                                           |
	 *-------------------------------------------------------------------------------*/
	public VAdminDataTable queryReportPrintPIN(int iOffSet,int iPagesize) 
	{
		final String TC = "queryReportPrintPIN";
		VAClientApplication as   = new VAClientApplication();

		String sReturn[];
		sReturn     = new String[4];
		sReturn[0]	= m_sUserId;
		sReturn[1]  = m_sLanguage;
		sReturn[2]  = String.valueOf(iPagesize);
		sReturn[3]  = String.valueOf(iOffSet);
		
		as.addField(sReturn);

		as.setClientID(m_sAgentId);
		as.setAppCode (m_sAgentType,"8000");

		if (! m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (! m_admClient.doTransaction())
		{
			m_sError = "queryReportPrintPIN::"+m_admClient.getError();
			return null;
		}

		if (! as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn     = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			String sFld[]            = {"vapdfn","vapdsn","vapdd1","vapdd2","vapdd3","vapdd4","vapdd5","vapdd6","vapdd7","vapdst"};
			VAdminDataTable vTable   = new VAdminDataTable();
			int iRec; 
			byte[] ecData ;
			byte[] dcData ;
			String s;

			iRec = new Integer(vReturn.get(2).toString().trim()).intValue();
			for (int i = 0;i<vReturn.size()-3;i++)
			{
				ecData       = (byte[])vReturn.get(i+3);
				dcData       = VCipherDES.decrypt(ecData,m_bSessionKey);
				if (dcData == null )
				{
					m_sError  = "";
					return null;
				}
				s            =  new String(dcData).substring(1).trim();
				String xdata[] = s.trim().split(Character.toString('\005'));
				for (int j = 0;j<xdata.length;j++)
				{
					String xfld[]    = xdata[j].trim().split(Character.toString('\007'));
					VAdminDataRecord vRec  = new VAdminDataRecord(sFld);
					vRec.setField(sFld[0],xfld[0]);
					vRec.setField(sFld[1],xfld[1]);
					vRec.setField(sFld[2],xfld[2]);
					vRec.setField(sFld[3],xfld[3]);
					vRec.setField(sFld[4],xfld[4]);
					vRec.setField(sFld[5],xfld[5]);
					vRec.setField(sFld[6],xfld[6]);
					vRec.setField(sFld[7],xfld[7]);
					vRec.setField(sFld[8],xfld[8]);
					vRec.setField(sFld[9],xfld[9]);
					
					vTable.add(vRec);
				}
			}
			if (vTable.count() != iRec )
				vTable.clear();
			m_sError = "";
			return vTable;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
		
	}

}
