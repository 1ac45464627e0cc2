package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;
import com.talvenex.token.TokenApplicationInfo;
import com.talvenex.token.TokenInfo;
import com.talvenex.vaagent.data.VAdminDataMenu;
import java.io.FileWriter;
import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;

/********************************************************************************
*
* Class VAAdminAPI
* -----------------
*
*   TALVENEX Client API class for Talvenex Admin
*
*******************************************************************************/


public class VAAdminAPI extends VAAgent
{
    public VAAdminAPI()
    {
        super();
        m_sAgentType = "AD";
    }
    
/********************************************************************************
* addEditChannel()
*
*******************************************************************************/
    public boolean addEditChannel( 
        String sChannelType, String sChannelDesc, int iTimeRO, int iTimeCR, int iTimeDS, int iTimeSync, int iOSG, int iEventWindow, int iCheckInactive, int iFailedCounter, int mode)
    {
        String[] sField;
        Vector   vReturn;
        String   TC;

        if(mode==0)
            TC = "addChannel";
        else
            TC = "editChannel";
        
        VAClientApplication as = new VAClientApplication();

        if (sChannelType == null || sChannelType.equals(""))
        {
            m_sError="9998 Admin Error("+TC+"): channel type cannot be null";
           return false;                
        }
        
        if (sChannelDesc == null || sChannelDesc.equals(""))
            sChannelDesc = "null";
        
        if (iTimeRO < 2 || iTimeRO > 1000)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iTimeRO = 2 and maximum value = 1000";
           return false;                
        }
        
        if (iTimeCR < 2 || iTimeCR > 1000)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iTimeCR = 2 and maximum value = 1000";
           return false;                
        }
        
        if (iTimeDS < 2 || iTimeDS > 500)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iTimeDS = 2 and maximum value = 500";
           return false;                
        }

        if (iTimeSync < 1 || iTimeSync > 60)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iTimeSync = 1 and maximum value = 60";
           return false;                
        }

        if (iCheckInactive < 0 || iCheckInactive > 1024)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iCheckInactive = 0 and maximum value = 1024";
           return false;                
        }

        if (iFailedCounter < 0 || iFailedCounter > 99)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iFailedCounter = 0 and maximum value = 99";
           return false;                
        }
        
        sField = new String[ 12 ];
        sField[ 0 ] = m_sUserId;
        sField[ 1 ] = m_sLanguage;
        sField[ 2 ] = sChannelType;
        sField[ 3 ] = sChannelDesc;
        sField[ 4 ] = String.valueOf(iTimeRO);
        sField[ 5 ] = String.valueOf(iTimeCR);
        sField[ 6 ] = String.valueOf(iTimeDS);
        sField[ 7 ] = String.valueOf(iTimeSync);
        sField[ 8 ] = String.valueOf(iOSG);
        sField[ 9 ] = String.valueOf(iEventWindow);
        sField[ 10 ] = String.valueOf(iCheckInactive);
        sField[ 11 ] = String.valueOf(iFailedCounter);
        
        as.addField(sField);
        as.setClientID( m_sAgentId );
        if(mode==0)
            as.setAppCode(m_sAgentType, "1010" );   // add Channel
        else
            as.setAppCode(m_sAgentType, "2010" );   // edit Channel
        if(!m_admClient.setRequest(as.create( "RQ" , m_sSessionKey)))
        {
            m_sError="9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if ( !m_admClient.doTransaction() )
        {
            m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
            return false;
        }
        if ( !as.read( m_admClient.getResponse(), m_sSessionKey) )
        {
            m_sError="9998 Admin Error("+TC+"): read response error";
            return false;
        }
        if ((vReturn=as.getField()) == null ||
            vReturn.size() < 1)
        {
            m_sError="9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000"))
            m_sError ="";
        else
        {
            m_sError =vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
            return false;
        }
        return true;        
    } 

/********************************************************************************
* addEditChannelEx()
*******************************************************************************/
    public boolean addEditChannelEx( 
        String sChannelType, String sChannelDesc, int iTimeRO, int iTimeCR, int iTimeDS, int iTimeSync, int iOSG, int iEventWindow, int iCheckInactive, int iFailedCounter, int mode)
    {
        String[] sField;
        Vector   vReturn;
        String   TC;

        if(mode==0)
            TC = "addChannel";
        else
            TC = "editChannel";
        
        VAClientApplication as = new VAClientApplication();

        if (sChannelType == null || sChannelType.equals(""))
        {
            m_sError="9998 Admin Error("+TC+"): channel type cannot be null";
           return false;                
        }
        
        if (sChannelDesc == null || sChannelDesc.equals(""))
            sChannelDesc = "null";
        
        if (iTimeRO < 2 || iTimeRO > 1000)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iTimeRO = 2 and maximum value = 1000";
           return false;                
        }
        
        if (iTimeCR < 2 || iTimeCR > 1000)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iTimeCR = 2 and maximum value = 1000";
           return false;                
        }
        
        if (iTimeDS < 2 || iTimeDS > 500)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iTimeDS = 2 and maximum value = 500";
           return false;                
        }

        if (iTimeSync < 1 || iTimeSync > 60)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iTimeSync = 1 and maximum value = 60";
           return false;                
        }

        if (iCheckInactive < 0 || iCheckInactive > 1024)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iCheckInactive = 0 and maximum value = 1024";
           return false;                
        }

        if (iFailedCounter < 0 || iFailedCounter > 99)
        {
            m_sError="9998 Admin Error("+TC+"): minimum value for iFailedCounter = 0 and maximum value = 99";
           return false;                
        }
        
        sField = new String[ 12 ];
        sField[ 0 ] = m_sUserId;
        sField[ 1 ] = m_sLanguage;
        sField[ 2 ] = sChannelType;
        sField[ 3 ] = sChannelDesc;
        sField[ 4 ] = String.valueOf(iTimeRO);
        sField[ 5 ] = String.valueOf(iTimeCR);
        sField[ 6 ] = String.valueOf(iTimeDS);
        sField[ 7 ] = String.valueOf(iTimeSync);
        sField[ 8 ] = String.valueOf(iOSG);
        sField[ 9 ] = String.valueOf(iEventWindow);
        sField[ 10 ] = String.valueOf(iCheckInactive);
        sField[ 11 ] = String.valueOf(iFailedCounter);
        
        as.addField(sField);
        as.setClientID( m_sAgentId );
        if(mode==0)
            as.setAppCode(m_sAgentType, "1011" );   // add Channel
        else
            as.setAppCode(m_sAgentType, "2010" );   // edit Channel
        if(!m_admClient.setRequest(as.create( "RQ" , m_sSessionKey)))
        {
            m_sError="9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if ( !m_admClient.doTransaction() )
        {
            m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
            return false;
        }
        if ( !as.read( m_admClient.getResponse(), m_sSessionKey) )
        {
            m_sError="9998 Admin Error("+TC+"): read response error";
            return false;
        }
        if ((vReturn=as.getField()) == null ||
            vReturn.size() < 1)
        {
            m_sError="9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000"))
            m_sError ="";
        else
        {
            m_sError =vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
            return false;
        }
        return true;        
    } 

/********************************************************************************
* deleteChannel()
*
*******************************************************************************/
    public boolean deleteChannel(String sChannelType)
    {
        String[] sField;
        Vector   vReturn;
        
        String    TC = "delChannel";
        
        VAClientApplication as = new VAClientApplication();
        sField = new String[ 3 ];
        sField[ 0 ] = m_sUserId;
        sField[ 1 ] = m_sLanguage;        
        sField[ 2 ] = sChannelType.toUpperCase();

        as.addField(sField);
        as.setClientID( m_sAgentId );
        as.setAppCode(m_sAgentType, "3010" );   // delete Channel

        if(!m_admClient.setRequest(as.create( "RQ" , m_sSessionKey)))
        {
            m_sError="9998 Admin Error("+TC+"): delete request error";
            return false;
        }
        if ( !m_admClient.doTransaction() )
        {
            m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
            return false;
        }
        if ( !as.read( m_admClient.getResponse(), m_sSessionKey) )
        {
            m_sError="9998 Admin Error("+TC+"): read response error";
            return false;
        }
        if ((vReturn=as.getField()) == null ||
            vReturn.size() < 1)
        {
            m_sError="9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000"))
            m_sError = "";
        else
        {
            m_sError =vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
            return false;
        } 
        return true;        
    } 
    /********************************************************************************
    * deleteChannelEx()
    *
    *******************************************************************************/
        public boolean deleteChannelEx(String sChannelType)
        {
            String[] sField;
            Vector   vReturn;
            
            String    TC = "delChannel";
            
            VAClientApplication as = new VAClientApplication();
            sField = new String[ 3 ];
            sField[ 0 ] = m_sUserId;
            sField[ 1 ] = m_sLanguage;        
            sField[ 2 ] = sChannelType.toUpperCase();

            as.addField(sField);
            as.setClientID( m_sAgentId );
            as.setAppCode(m_sAgentType, "3011" );   // delete Channel

            if(!m_admClient.setRequest(as.create( "RQ" , m_sSessionKey)))
            {
                m_sError="9998 Admin Error("+TC+"): delete request error";
                return false;
            }
            if ( !m_admClient.doTransaction() )
            {
                m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
                return false;
            }
            if ( !as.read( m_admClient.getResponse(), m_sSessionKey) )
            {
                m_sError="9998 Admin Error("+TC+"): read response error";
                return false;
            }
            if ((vReturn=as.getField()) == null ||
                vReturn.size() < 1)
            {
                m_sError="9998 Admin Error("+TC+"): return error";
                return false;
            }
            if (vReturn.get(0).toString().trim().equals("0000"))
                m_sError = "";
            else
            {
                m_sError =vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
                return false;
            } 
            return true;        
        } 

/********************************************************************************
* queryChannel()
*
*******************************************************************************/
    public VAdminDataTable queryChannel( String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus )
    {
        String[] sField;
        String[] sFld;
        Vector   vReturn;
        String   s;
        byte[]   dcData;
        byte[]   ecData;
        String   TC = "qryChannel";

        VAClientApplication as = new VAClientApplication();
        sField = new String[ 6 ];
        sField[ 0 ] = m_sUserId;
        sField[ 1 ] = m_sLanguage;
        sField[ 2 ] = String.valueOf(iNoRec);
        sField[ 3 ] = String.valueOf(iMode);
        sField[ 4 ] = String.valueOf(iOffSet);
        sField[ 5 ] = sFilter==null||sFilter.trim().length()<1?"*ALL":sFilter;   
        as.addField(sField);
        as.setClientID( m_sAgentId );
        as.setAppCode(m_sAgentType, "4010" );   // query Channel

        if(!m_admClient.setRequest(as.create( "RQ" , m_sSessionKey)))
        {
            m_sError="9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if ( !m_admClient.doTransaction() )
        {
            m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
            return null;
        }
        if ( !as.read( m_admClient.getResponse(), m_sSessionKey) )
        {
            m_sError="9998 Admin Error("+TC+"): read response error";
             return null;
        }
        if ((vReturn=as.getField()) == null ||  
            vReturn.size() < 1)
        {
            m_sError="9998 Admin Error("+TC+"): return error";
             return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000"))
        {
            sFld = new String[]{
                "vaatyp",
                "vaadsc",
                "vaaitr",
                "vaaitc",
                "vaastw",
                "vaasyw",
                "vaaosg",
                "vaaevw",
                "vaacid",
                "vaaccn"
            };
            VAdminDataTable table = new VAdminDataTable();
            int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
            sStatus[0] = vReturn.get(3).toString().trim();
            
            // encrypted records start at index 4; records split by \u0005, fields by \u0007
            for (int i=0; i<vReturn.size()-4; i++)
            {
                ecData = (byte[]) vReturn.get(i+4);
                dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                if(dcData==null)
                {
                    m_sError="9998 Admin Error("+TC+"): Failed to decrypt data";
                    return null;
                }
                s  = new String(dcData).substring(1).strip();
                String xdata[] = s.strip().split(Character.toString(((char)5)));
                for(int j=0; j < xdata.length; j++)
                {
                    String xfld[] = xdata[j].strip().split(Character.toString(((char)7)), -1);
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
            if(table.count()!=iRec)
                 table.clear();
            m_sError ="";
            return table;
        }
        else
        {
            m_sError =vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
            return null;
        }        
    } 

/********************************************************************************
* queryAdminUserChannel()
*
*******************************************************************************/
    public VAdminDataTable queryAdminUserChannel( String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus )
    {
        String[] sField;
        String[] sFld;
        Vector   vReturn;
        String   s;
 
        byte[]   dcData;
        byte[]   ecData;
        String   TC = "queryAdminUserChannel";

        VAClientApplication as = new VAClientApplication();
        sField = new String[ 6 ];
        sField[ 0 ] = m_sUserId;
        sField[ 1 ] = m_sLanguage;
        sField[ 2 ] = String.valueOf(iNoRec);
        sField[ 3 ] = String.valueOf(iMode);
        sField[ 4 ] = String.valueOf(iOffSet);
        sField[ 5 ] = sFilter==null||sFilter.trim().length()<1?"*ALL":sFilter;   
        as.addField(sField);
        as.setClientID( m_sAgentId );
        as.setAppCode(m_sAgentType, "4370" );   // query admin user channels

        if(!m_admClient.setRequest(as.create( "RQ" , m_sSessionKey)))
        {
            m_sError="9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if ( !m_admClient.doTransaction() )
        {
            m_sError="queryAdminUserChannel::"+m_admClient.getError();
            return null;
        }
        if ( !as.read( m_admClient.getResponse(), m_sSessionKey) )
        {
            m_sError="9998 Admin Error("+TC+"): read response error";
             return null;
        }
        if ((vReturn=as.getField()) == null ||  
            vReturn.size() < 1)
        {
            m_sError="9998 Admin Error("+TC+"): return error";
             return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000"))
        {
            sFld = new String[]{
                "vadust",
                "vadttp",
                "vaadsc"
            };
            VAdminDataTable table = new VAdminDataTable();
            sStatus[0] = vReturn.get(3).toString().trim();
            int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
            for (int i=0; i<vReturn.size()-4; i++)
            {
                ecData = (byte[]) vReturn.get(i+4);
                dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                if(dcData==null)
                {
                    m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return null;
                }
                s  = new String(dcData).substring(1).strip();
                String xdata[] = s.strip().split(Character.toString(((char)5)));
                for(int j=0; j < xdata.length; j++)
                {
                    String xfld[] = xdata[j].strip().split(Character.toString(((char)7)), -1);
                    VAdminDataRecord rec = new VAdminDataRecord(sFld);
                    rec.setField(sFld[0], xfld[0]);
                    rec.setField(sFld[1], xfld[1]);
                    rec.setField(sFld[2], xfld[2]);
                    table.add(rec);
                }
            }
            if(table.count()!=iRec)
                 table.clear();
            m_sError ="";
            return table;
        }
        else
        {
            m_sError =vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
            return null;
        }        
    }



	/**
	 * This method is used to add/edit password rule
	 * 
	 * @param sPasswordRuleName
	 *            Password Rule Name
	 * @param iMinimumLength
	 *            Minimum Length
	 * @param iInactivePeriod
	 *            Inactive Period
	 * @param iBadPasswordThreshold
	 *            Bad Password Threshold
	 * @param iPasswordExpiredPeriod
	 *            Password Expired Period
	 * @param iPasswordInitialPeriod
	 *            Password Initial Period
	 * @param iPasswordHistoryCount
	 *            Password History Count
	 * @param iPasswordComplex
	 *            Password Complex
	 * @param mode
	 *            0 - add, 1 - edit
	 * @return true - success, false - failed
	 */
	public boolean addEditAdminPasswordRule(String sPasswordRuleName, int iMinimumLength, int iInactivePeriod, int iBadPasswordThreshold, int iPasswordExpiredPeriod, int iPasswordInitialPeriod, int iPasswordHistoryCount, int iPasswordComplex, int mode) {
		String TC;

		if (mode == 0)
			TC = "addAdminPasswordRule";
		else
			TC = "editAdminPasswordRule";

		VAClientApplication as = new VAClientApplication();

		if (sPasswordRuleName == null || sPasswordRuleName.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Password Rule Name cannot be null";
			return false;
		}

		// check minimum length
		if (!(iMinimumLength >= 1 && iMinimumLength <= 50)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Password Minimum Length = 1 and maximum value = 50";
			return false;
		}

		// check inactive period
		if (!(iInactivePeriod >= 0 && iInactivePeriod <= 365)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for InactivePeriod = 0 and maximum value = 365";
			return false;
		}

		// check bad password threshold
		if (!(iBadPasswordThreshold >= 0 && iBadPasswordThreshold <= 100)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Bad Password Threshold = 0 and maximum value = 100";
			return false;
		}

		// check password expired period
		if (!(iPasswordExpiredPeriod >= 0 && iPasswordExpiredPeriod <= 365)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Password Expired Period = 0 and maximum value = 365";
			return false;
		}

		// check password initial period
		if (!(iPasswordInitialPeriod >= 0 && iPasswordInitialPeriod <= 365)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Password Initial Period = 0 and maximum value = 365";
			return false;
		}

		// check password history count
		if (!(iPasswordHistoryCount >= 0 && iPasswordHistoryCount <= 10)) {
			m_sError = "9998 Admin Error(" + TC + "): minimum value for Password History Count = 0 and maximum value = 10";
			return false;
		}

		// prepare request
		String sField[] = new String[10];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sPasswordRuleName;
		sField[3] = String.valueOf(iMinimumLength);
		sField[4] = String.valueOf(iInactivePeriod);
		sField[5] = String.valueOf(iBadPasswordThreshold);
		sField[6] = String.valueOf(iPasswordExpiredPeriod);
		sField[7] = String.valueOf(iPasswordInitialPeriod);
		sField[8] = String.valueOf(iPasswordHistoryCount);
		sField[9] = String.valueOf(iPasswordComplex);
		as.addField(sField);
		as.setClientID(m_sAgentId);

		if (mode == 0)
			as.setAppCode(m_sAgentType, "1360");
		else
			as.setAppCode(m_sAgentType, "2360");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to delete administration password rule
	 * 
	 * @param sPasswordRuleName
	 *            password rule name
	 * @return true - success, false - failed
	 */
	public boolean deleteAdminPasswordRule(String sPasswordRuleName) {
		String TC = "deleteAdminPasswordRule";
		VAClientApplication as = new VAClientApplication();

		// prepare request
		String sField[] = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sPasswordRuleName;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3360");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to query administration password rule
	 * 
	 * @param sFilter
	 *            filter
	 * @param iOffSet
	 *            offset
	 * @param iNoRec
	 *            number of records
	 * @param iMode
	 *            query mode
	 * @param sStatus
	 *            status will be set inside the function
	 * @return VAdminDatatable
	 */
	public VAdminDataTable queryAdminPasswordRule(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		String TC = "qryAdminPasswordRule";
		VAClientApplication as = new VAClientApplication();

		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4360");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			String sFld[] = { "vapwrn", "vapwln", "vapwic", "vapwct", "vapwex", "vapwin", "vapwhs", "vapwcx", "vapwad", "vapwud" };

			VAdminDataTable table = new VAdminDataTable();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			sStatus[0] = vReturn.get(3).toString().trim();

			for (int i = 0; i < vReturn.size() - 4; i++) {
				byte[] ecData = (byte[]) vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

				if (dcData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}

				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 5));

				for (int j = 0; j < xdata.length; j++) {
					String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
	}

	/**
	 * This method is used to add/edit new connection admin
	 * 
	 * @param sAdminId
	 *            Admin Id
	 * @param sAdminDesc
	 *            Admin Description
	 * @param sAdminIP
	 *            Admin IP
	 * @param sAdminType
	 *            Admin Type
	 * @param sAdminKey
	 *            Admin Key
	 * @param mode
	 *            0 - add, 1 - edit
	 * @return true - success, false - failed
	 */
	public boolean addEditAdminConnection(String sAdminId, String sAdminDesc, String sAdminIP, String sAdminType, String sAdminKey, int mode) {
		String TC;

		if (mode == 0)
			TC = "addAdminConnection";
		else
			TC = "editAdminConnection";

		VAClientApplication as = new VAClientApplication();

		if (sAdminId == null || sAdminId.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
			return false;
		}

		if (mode == 0) // add = need to specify IP address & admin key
		{
			if (sAdminIP == null || sAdminIP.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Admin IP cannot be null";
				return false;
			}

			if (sAdminKey == null || sAdminKey.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Admin Key cannot be null";
				return false;
			}
		}

		// prepare request
		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sAdminId;
		sField[3] = (sAdminDesc != null && sAdminDesc.trim().length() >= 1) ? sAdminDesc : "null";
		sField[4] = (sAdminIP != null && sAdminIP.trim().length() >= 1) ? sAdminIP : "null";
		sField[5] = (sAdminType != null && sAdminType.trim().length() >= 1) ? sAdminType : "null";

		as.addField(sField);

		// process admin key
		if (sAdminKey != null && sAdminKey.trim().length() >= 1) {
			byte[] data = sAdminKey.trim().getBytes();
			byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
			as.addFieldEncrypted(ec);
		} else
			as.addField("null");

		as.setClientID(m_sAgentId);

		if (mode == 0)
			as.setAppCode(m_sAgentType, "1020");
		else
			as.setAppCode(m_sAgentType, "2020");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to query admin connection
	 * 
	 * @param sFilter
	 *            filter
	 * @param iOffSet
	 *            offset
	 * @param iNoRec
	 *            number of records
	 * @param iMode
	 *            query mode
	 * @param sStatus
	 *            status will be set inside the function
	 * @return VAdminDatatable
	 */
	public VAdminDataTable queryAdminConnection(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		String TC = "qryAdminConnection";
		VAClientApplication as = new VAClientApplication();

		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4020");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "qryAdminConnection::" + m_admClient.getError();
			return null;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			String sFld[] = { "vadcid", "vadcds", "vadcip", "vadcty", "vadcky", "vadcst" };

			VAdminDataTable table = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());

			for (int i = 0; i < vReturn.size() - 4; i++) {
				byte[] ecData = (byte[]) vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

				if (dcData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}

				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 5));

				for (int j = 0; j < xdata.length; j++) {
					String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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

			if (table.count() != iRec) {
				table.clear();
			}

			m_sError = "";
			return table;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
	}

	/**
	 * This method is used to delete admin connection
	 * 
	 * @param sAdminId
	 *            admin id
	 * @return true - success, false - failed
	 */
	public boolean deleteAdminConnection(String sAdminId) {
		String TC = "delAdminConnection";
		VAClientApplication as = new VAClientApplication();

		if (sAdminId == null || sAdminId.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
			return false;
		}

		// prepare request
		String sField[] = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sAdminId;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3020");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to add/edit agent connection
	 * 
	 * @param sAgentId
	 *            Agent Id
	 * @param sAgentDesc
	 *            Agent description
	 * @param sChannel
	 *            Channel
	 * @param sIPAddr
	 *            IP address
	 * @param sSecretKey
	 *            Secret Key
	 * @param mode
	 *            0 - add, 1 - edit
	 * @return true - success, false - failed
	 */
	public boolean addEditAgentConnection(String sAgentId, String sAgentDesc, String sChannel, String sIPAddr, String sSecretKey, int mode) {
		String TC;

		if (mode == 0)
			TC = "addAgentConnection";
		else
			TC = "editAgentConnection";

		VAClientApplication as = new VAClientApplication();

		if (sAgentId == null || sAgentId.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): agent id cannot be null";
			return false;
		}

		if (mode == 0) // add = need to specify channel, IP address & secret key
		{
			if (sChannel == null || sChannel.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): channel cannot be null";
				return false;
			}

			if (sIPAddr == null || sIPAddr.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): agent ip address cannot be null";
				return false;
			}

			if (sSecretKey == null || sSecretKey.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): agent secret key cannot be null";
				return false;
			}
		}

		// prepare request
		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = (sAgentId != null && sAgentId.trim().length() >= 1) ? sAgentId : "null";
		sField[3] = (sAgentDesc != null && sAgentDesc.trim().length() >= 1) ? sAgentDesc : "null";
		sField[4] = (sChannel != null && sChannel.trim().length() >= 1) ? sChannel : "null";
		sField[5] = (sIPAddr != null && sIPAddr.trim().length() >= 1) ? sIPAddr : "null";

		as.addField(sField);

		if (sSecretKey != null && sSecretKey.trim().length() >= 1) {
			byte[] data = sSecretKey.trim().getBytes();
			byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
			as.addFieldEncrypted(ec);
		} else
			as.addField("null");

		as.setClientID(m_sAgentId);

		if (mode == 0)
			as.setAppCode(m_sAgentType, "1030");
		else
			as.setAppCode(m_sAgentType, "2030");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	 * This method is used to delete agent connection
	 * 
	 * @param sAgentId
	 *            agent Id
	 * @return true - success, false - failed
	 */
	public boolean deleteAgentConnection(String sAgentId) {
		String TC = "delAgentConnection";
		VAClientApplication as = new VAClientApplication();

		if (sAgentId == null || sAgentId.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): agent id cannot be null";
			return false;
		}

		// prepare request
		String sField[] = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sAgentId;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3030");

		// send request
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		// transact
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		// get response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}

		// return response
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		} else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}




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
        iRec = Integer.parseInt(vReturn.get(2).toString().trim());
        
        for (int i = 0; i < vReturn.size() - 4; i++) {	// skip the 4 header fields
     
            byte[] ecData = (byte[])vReturn.get(i+4);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            String s = new String(dcData);
            
            s = s.substring(1).strip(); //minus the artifact character
            String[] xdata = s.strip().split(Character.toString((char)5));

            for (int j = 0; j < xdata.length; j++) {

                String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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
		iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 4; i++) {	// skip the 4 header fields
			byte[] ecData = (byte[])vReturn.get(i+4);

			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
            String s = new String(dcData);
			s = s.substring(1).strip(); //minus the artifact character

			String[] xdata = s.strip().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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

        iRec = Integer.parseInt(vReturn.get(2).toString().trim());
        sStatus[0] = vReturn.get(3).toString().trim();
        
        for (int i = 0; i < vReturn.size() - 4; i++) {	// skip the 4 header fields
       
            byte[] ecData = (byte[])vReturn.get(i+4);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            String s = new String(dcData);
            s = s.substring(1).strip(); //minus the artifact character
            String[] xdata = s.strip().split(Character.toString((char)5));
            
            for (int j = 0; j < xdata.length; j++) {
                String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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

        iRec = Integer.parseInt(vReturn.get(2).toString().trim());
        sStatus[0] = vReturn.get(3).toString().trim();

        for (int i = 0; i < vReturn.size() - 4; i++) {	// skip the 4 header fields

            byte[] ecData = (byte[])vReturn.get(i+4);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            String s = new String(dcData);
            s = s.substring(1).strip(); //minus the artifact character
            String[] xdata = s.strip().split(Character.toString((char)5));

            for (int j = 0; j < xdata.length; j++) {
                String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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


	
	public boolean AddTokenChannel(String sGroupName, String sChannelType){
	    String TC = "addBCTokenChannel";

		VAClientApplication as = new VAClientApplication();

	    if(sGroupName == null || sGroupName.equals("")) {
			this.m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
			return false;
		}
	    
	    if(sChannelType == null || sChannelType.equals("")) {
			this.m_sError = "9998 Admin Error(" + TC + "): Channel Type cannot be null";
			return false;
		}

	    String sField[] = new String[4];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sGroupName.toUpperCase();
		sField[3] = sChannelType;
		as.addField(sField);
	    as.setClientID(this.m_sAgentId);
	    as.setAppCode(m_sAgentType, "1050");
	  
	    if(!this.m_admClient.setRequest(as.create("RQ",this.m_sSessionKey))) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): create request error";
	    	return false;
	    }
	    	
	    if(!this.m_admClient.doTransaction())  {
	    	this.m_sError = "9998 Admin Error(" + TC + "): " + this.m_admClient.getError();
	    	return false;
	    }
	  
	    if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): read response error";
	    	return false;
	    }
	  
	    Vector vReturn = as.getField();
	  
	    if(vReturn == null || vReturn.size() < 1){ 
	    	this.m_sError = "9998 Admin Error(" + TC + "): return error";
	    	return false;
	    }
	    
	    if(!vReturn.get(0).toString().trim().equals("0000")) {
	    	this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
	    	return false;
	    }

		this.m_sError = "";
	    return true;
	}
	
	public boolean deleteTokenChannel(String sGroupName, String sChannelType) {

	    String TC = "delTokenChannel";

		VAClientApplication as = new VAClientApplication();

	    if(sGroupName == null || sGroupName.equals("")) {
			this.m_sError = "9998 Admin Error(" + TC + "): agent id cannot be null";
			return false;
		}
		if(sChannelType == null || sChannelType.equals("")) {
			this.m_sError = "9998 Admin Error(" + TC + "): Channel Type cannot be null";
			return false;
		}

	    String sField[] = new String[4];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sGroupName.toUpperCase();
		sField[3] = sChannelType;
		as.addField(sField);
	    as.setClientID(this.m_sAgentId);
	    as.setAppCode(m_sAgentType, "3050");

	    if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): delete request error";
	    	return false;
	    }
	    	
	    if(!this.m_admClient.doTransaction()) 
	    {
	    	this.m_sError = "9998 Admin Error(" + TC + "): " + this.m_admClient.getError();
	    	return false;
	    }
	  
	    if(!as.read(m_admClient.getResponse(), this.m_sSessionKey)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): read response error";
	    	return false;
	    }
	  
	    Vector vReturn = as.getField();
	  
	    if(vReturn == null || vReturn.size() < 1) { 
	    	this.m_sError = "9998 Admin Error(" + TC + "): return error";
	    	return false;
	    }
	    
	    if(!vReturn.get(0).toString().trim().equals("0000")) { 
	    	this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
	      return false;
	    }

		this.m_sError = "";
	    return true;
	}

	public VAdminDataTable queryTokenChannel(String sFilter, int iOffset, int iNoRec, int iMode, String sStatus[]) {

	    String TC = "queryTokenChannel";

		VAClientApplication as = new VAClientApplication();

	    String sField[] = new String[6];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter == null || sFilter.trim().length() < 1)? "*ALL": sFilter;
		
		as.addField(sField);
	    as.setClientID(this.m_sAgentId);
	    as.setAppCode(this.m_sAgentType, "4050");

	    if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): create request error";
	    	return null;
	    }
	    	
	    if(!this.m_admClient.doTransaction()) 
	    {
	    	this.m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
	    	return null;
	    }
	  
	    if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "): read response error";
	    	return null;
	    }
	  
	    Vector vReturn = as.getField();
	  
	    if(vReturn == null || vReturn.size() < 1) { 
	    	this.m_sError = "9998 Admin Error(" + TC + "): return error";
	      return null;
	    }
	    
	    if(!vReturn.get(0).toString().trim().equals("0000")) { 
	    	this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
	      return null;
	    }

	    String sFld[] = { 
					"vbctgr",	// 0	
					"vavtcn",	// 1	
					"vbcgnm",	// 2	
					"vbcgds" }; // 3

		VAdminDataTable table = new VAdminDataTable();

		sStatus[0] = vReturn.get(3).toString().trim();

		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());

		for(int i=0; i<vReturn.size()-4; i++){

			byte ecData[] = (byte[]) vReturn.get(i+4);
			byte dcData[] = VCipherDES.decrypt(ecData, this.m_bSessionKey);

		    if(dcData == null) {
		    	this.m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
		    	return null;
		    }

			String s = new String(dcData).substring(1).strip();
			String xdata[] = s.strip().split(Character.toString((char) 5));
			
			for(int j=0; j<xdata.length; j++) {
				String xfld[] = xdata[j].strip().split(Character.toString((char) 7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
				table.add(rec);
			}
		}

		if(table.count() != iRec) table.clear();

		this.m_sError = "";
		return table;
	}
	
	public boolean importTokenDPX(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){
		
		String TC = "importTokenDPX";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1)
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2060");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}

	public boolean importTokenDPXEx(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){
		
		String TC = "importTokenDPXEx";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2063");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}
	
	public boolean importTokenDPX_HSM(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){
		
		String TC = "importTokenDPX_HSM";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2064");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}
	
	
	public boolean importTokenDPX_HSMEx(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){
		
		String TC = "importTokenDPX_HSMEx";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2066");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}	
	
	public boolean importTokenDPXExBNI(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String sFinished[]){

	    String TC = "importTokenDPXExBNI";

		VAClientApplication as = new VAClientApplication();

		if(!this.m_des.setKey(this.m_bSessionKey, (byte) 3)) {
	    	this.m_sError = "9998 Admin Error(" + TC + "::error set 3DES Key";
	    	return false;
	    }

		byte ec[] = VCipherDES.encrypt(InitKey.getBytes(), this.m_bSessionKey);
		
		String sField[] = new String[3];

		sField[0] = this.m_sUserId;
		sField[1] = this.m_sLanguage;
		sField[2] = sFileName;
		as.addField(sField);
		as.addFieldEncrypted(ec);

		if(sMasterKey1 == "" || sMasterKey1.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey1.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		if(sMasterKey2 == "" || sMasterKey2.trim().length() < 1) 
			as.addField("null");
		else {
			ec = VCipherDES.encrypt(sMasterKey2.getBytes(), this.m_bSessionKey);
			as.addFieldEncrypted(ec);
		}

		as.addField(sOverWrite);
		as.setClientID(this.m_sAgentId);
		as.setAppCode(this.m_sAgentType, "2065");

		if(!this.m_admClient.setRequest(as.create("RQ", this.m_sSessionKey))){
			this.m_sError = "9998 Admin Error(" + TC + "::create request error";
			return false;
		}
		if(!this.m_admClient.doTransaction()){
			this.m_sError = "9998 Admin Error(" + TC + "::" + this.m_admClient.getError();
			return false;
		}
		if(!as.read(this.m_admClient.getResponse(), this.m_sSessionKey)){
			this.m_sError = TC + "::read response error";
			return false;
		}

		Vector vReturn = as.getField();

		if(vReturn == null || vReturn.size() < 1){
			this.m_sError = TC + "::return error";
			return false;
		} 
		
		if(!vReturn.get(0).toString().trim().equals("0000")){
			this.m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		} 

		sFinished[0] = vReturn.get(2).toString();

		return true;
	}

	public boolean transferTokenDPX(String sTokenGroupName, String sTokenColor, String sFileName, String sOverWrite, String sMode, byte data[]) {
	    String TC = "transferFileTokenDPX";

		VAClientApplication as = new VAClientApplication();

		if(sTokenGroupName == null || sTokenGroupName.length() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
			return false;
		}
	    byte ec[] = VCipherDES.encrypt(data, this.m_bSessionKey);
	    if(ec == null) {
	    	m_sError = "9998 Admin Error(" + TC + "): Encrypt Error";
	    	return false;
	    }
	    String sField[] = new String[7];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTokenGroupName.toUpperCase();
		sField[3] = sTokenColor;
		sField[4] = sFileName;
		sField[5] = sOverWrite;
		sField[6] = sMode;

		as.addField(sField);
		as.addFieldEncrypted(ec);
		as.addField(String.valueOf(data.length));
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType, "1060");

	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
	    	m_sError = "9998 Admin Error(" + TC + "): create request error";
	    	return false;
	    }
	    	
	    if(!m_admClient.doTransaction())  {
	    	m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
	    	return false;
	    }
	  
	    if(!as.read(m_admClient.getResponse(), m_sSessionKey)) {
	    	m_sError = "9998 Admin Error(" + TC + "): read response error";
	    	return false;
	    }
	  
	    Vector vReturn = as.getField();
	  
	    if(vReturn == null || vReturn.size() < 1) { 
	    	m_sError = "9998 Admin Error(" + TC + "): return error";
	    	return false;
	    }
	    
	    if(!vReturn.get(0).toString().trim().equals("0000")){ 
	    	m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
	    	return false;
	    }

	    return true;
	}


	
	/**
	 * Method for query all list of Token DPX
	 * @param sFilter Filter
	 * @param iOffset Offset
	 * @param iNoRec Number Records
	 * @param iMode Mode query
	 * @param sStatus Receives the status returned by the server
	 * @return VAdminDataTable, a result of data table
	 */
	public VAdminDataTable queryTokenDPX(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus){
		String		TC = "qryTokenDPX";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]	sField		= new String[6];												// Agent Application fields
		byte[]		ecData;																		// Encrypted Data
		byte[]		dcData;																		// Decrypted Data
		String[]	xdata;																		// Array of String data received
		String[]	xfld;
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= String.valueOf(iNoRec);
		sField[3]	= String.valueOf(iMode);
		sField[4]	= String.valueOf(iOffset);
		sField[5]	= (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4060");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";	
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000")){
			String[]			sFld		= new String[]{"vbctfl", "vbctst", "vbctgr", "vbctcl", "vbcitr", "vbcitt", "vbctid", "vbctiu", "vbctfd", "vbctfu", "vbcgnm"};
			VAdminDataTable		table		= new VAdminDataTable();
			VAdminDataRecord	rec;
			int i;
			sStatus[0]		= vReturn.get(3).toString().trim();
			int iRec		= Integer.parseInt(vReturn.get(2).toString().trim());
			
			for(i = 0; i < vReturn.size() - 4; i++){
				ecData = (byte[])vReturn.get(i+4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			    if (dcData == null) {
				    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				    return null;
			    }
				String s = new String(dcData).substring(1).strip();
				xdata = s.strip().split(Character.toString('\u0005'));
				
				for(int j = 0; j < xdata.length; j++){
					xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
					rec = new VAdminDataRecord(sFld);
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
			
			if(table.count() != iRec)
				table.clear();
			
			m_sError = "";
			return table;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
		
	}
	
	/**
	 * Method for query all list of Token DPX in Admin Channel
	 * @param sFilter Filter
	 * @param iOffset Offset
	 * @param iNoRec Number Records
	 * @param iMode Mode query
	 * @param sStatus Receives the status returned by the server
	 * @return VAdminDataTable, a result of data table
	 */
	public VAdminDataTable queryTokenDPXByAdminChannel(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus){
		
		String		TC = "queryTokenDPXByAdminChannel";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]	sField		= new String[6];												// Agent Application fields
		byte[]		ecData;																		// Encrypted Data
		byte[]		dcData;																		// Decrypted Data
		String[]	xdata;																		// Array of String data received
		String[]	xfld;
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= String.valueOf(iNoRec);
		sField[3]	= String.valueOf(iMode);
		sField[4]	= String.valueOf(iOffset);
		sField[5]	= (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4061");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";	
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000")){
			String[]			sFld		= new String[]{"vbctfl", "vbctst", "vbctgr", "vbctcl", "vbcitr", "vbcitt", "vbctid", "vbctiu", "vbctfd", "vbctfu", "vbcgnm"};
			VAdminDataTable		table		= new VAdminDataTable();
			VAdminDataRecord	rec;
			int i;
			sStatus[0]		= vReturn.get(3).toString().trim();
			int iRec		= Integer.parseInt(vReturn.get(2).toString().trim());
			
			for(i = 0; i < vReturn.size() - 4; i++){
				ecData = (byte[])vReturn.get(i+4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				
				if (dcData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).strip();
				xdata = s.strip().split(Character.toString('\u0005'));
				
				for(int j = 0; j < xdata.length; j++){
					xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
					rec = new VAdminDataRecord(sFld);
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
			
			if(table.count() != iRec)
				table.clear();
			
			m_sError = "";
			return table;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
		
	}
	
	/**
	 * Method for update Token DPX file
	 * @param sFileName File Name
	 * @param sGroupName New Group Name
	 * @return true if success
	 * 			false if failed
	 */
	public boolean updateTokenDPX(String sFileName, String sGroupName){
		
		String			TC = "updateTokenDPX";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]		sField		= new String[4];											// Agent Application fields
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= sFileName;
		sField[3]	= sGroupName;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2061");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";	
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector			vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError    = "";
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
		
	}
	
	/**
	 * Method for update Token DPX file color
	 * @param sFileName File Name
	 * @param sColor New Color
	 * @return true if success
	 * 			false if failed
	 */
	public boolean updateTokenDPXColor(String sFileName, String sColor){
		
		String			TC = "updateTokenDPXColor";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]		sField		= new String[4];											// Agent Application fields
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= sFileName;
		sField[3]	= sColor;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2062");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";	
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector			vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError    = "";
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
	}
	
	/**
	 * Method for delete Token DPX file
	 * @param sFileName File Name
	 * @return true if success
	 * 			false if failed
	 */
	public boolean deleteTokenDPX(String sFileName){
		
		String			TC = "delTokenDPX";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]		sField		= new String[3];											// Agent Application fields
		
		if(sFileName == null || sFileName.equals("")){
			m_sError = "9998 Admin Error(" + TC + "): File name cannot be null";
			return false;
		}
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= sFileName;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3060");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): delete request error";	
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector			vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError    = "";
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
		
	}
	
	public boolean deleteTokenDPXEx(String sFileName){
		
		String			TC = "delTokenDPXEx";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		String[]		sField		= new String[3];											// Agent Application fields
		
		if(sFileName == null || sFileName.equals("")){
			m_sError = "9998 Admin Error(" + TC + "): File name cannot be null";
			return false;
		}
		
		sField[0]	= m_sUserId;
		sField[1]	= m_sLanguage;
		sField[2]	= sFileName;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3061");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): delete request error";	
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector			vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError    = "";
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
		
	}
	
	/**
	 * Method for import EPV file
	 * @param sFileName File Name
	 * @param InitKey Initial Key
	 * @param sMasterKey1 First master key, optional
	 * @param sMasterKey2 Second master key, optional
	 * @param sOverWrite Overwrite Flag
	 * @param sFinished Receives the value returned by the server on success
	 * @return true if success
	 * 			false if failed
	 */
	public boolean importEPV(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String[] sFinished){
		String TC = "importEPV";
		
		if(sFileName == null || sFileName.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): File Name cannot be null";
			
			return false;
		}
		
		if(InitKey == null || InitKey.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Initial Key cannot be null";
			
			return false;
		}
		
		if(sOverWrite == null || sOverWrite.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Overwrite cannot be null";
			
			return false;
		}
		
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		
		InitKey		= VCipherDES.oddParity(InitKey);
		byte[] ec	= VCipherDES.encrypt(InitKey.getBytes(), m_bSessionKey);
		
		String[] sField	= new String[3]; 
		sField[0]		= m_sUserId;
		sField[1]		= m_sLanguage;
		sField[2]		= sFileName;
		
		as.addField(sField);
		as.addFieldEncrypted(ec);
		
		if(sMasterKey1 != null && sMasterKey1.trim().length() >= 1){
			ec			= VCipherDES.encrypt(sMasterKey1.getBytes(), m_bSessionKey);
			as.addFieldEncrypted(ec);
		}else
			as.addField("null");
		
		if(sMasterKey2 != null && sMasterKey2.trim().length() >= 1){
			ec			= VCipherDES.encrypt(sMasterKey2.getBytes(), m_bSessionKey);
			as.addFieldEncrypted(ec);
		}else
			as.addField("null");
		
		as.addField(sOverWrite);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2070");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "::create request error";
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "::" + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = TC + "::read response error";
			
			return false;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = TC + "::return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			sFinished[0] = vReturn.get(2).toString();
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}
	
	/**
	 * Method for import EPV file
	 * @param sFileName File Name
	 * @param InitKey Initial Key
	 * @param sMasterKey1 First master key, optional
	 * @param sMasterKey2 Second master key, optional
	 * @param sOverWrite Overwrite Flag
	 * @param sFinished Receives the value returned by the server on success
	 * @return true if success
	 * 			false if failed
	 */
	public boolean importEPVEx(String sFileName, String InitKey, String sMasterKey1, String sMasterKey2, String sOverWrite, String[] sFinished){
		String TC = "importEPVEx";
		
		if(sFileName == null || sFileName.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): File Name cannot be null";
			
			return false;
		}
		
		if(InitKey == null || InitKey.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Initial Key cannot be null";
			
			return false;
		}
		
		if(sOverWrite == null || sOverWrite.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Overwrite cannot be null";
			
			return false;
		}
		
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		
		InitKey		= VCipherDES.oddParity(InitKey);
		byte[] ec	= VCipherDES.encrypt(InitKey.getBytes(), m_bSessionKey);
		
		String[] sField	= new String[3]; 
		sField[0]		= m_sUserId;
		sField[1]		= m_sLanguage;
		sField[2]		= sFileName;
		
		as.addField(sField);
		as.addFieldEncrypted(ec);
		
		if(sMasterKey1 != null && sMasterKey1.trim().length() >= 1){
			ec			= VCipherDES.encrypt(sMasterKey1.getBytes(), m_bSessionKey);
			as.addFieldEncrypted(ec);
		}else
			as.addField("null");
		
		if(sMasterKey2 != null && sMasterKey2.trim().length() >= 1){
			ec			= VCipherDES.encrypt(sMasterKey2.getBytes(), m_bSessionKey);
			as.addFieldEncrypted(ec);
		}else
			as.addField("null");
		
		as.addField(sOverWrite);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2071");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "::create request error";
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "::" + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = TC + "::read response error";
			
			return false;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = TC + "::return error";
			
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			sFinished[0] = vReturn.get(2).toString();
			
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return false;
		}
	}
	
	/**
	 * Method for transfer EPV file data
	 * @param sFileName File Name
	 * @param sOverWrite Overwrite Flag
	 * @param sMode Mode
	 * @param data Data to send
	 * @return true if success
	 * 			false if failed
	 */
	public boolean transferEPV(String sFileName, String sOverWrite, String sMode, byte[] data){
		String			TC = "transferEPV";
		VAClientApplication		as = new VAClientApplication();								// Agent Application Object
		
		if(sFileName == null || sFileName.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Token Group cannot be null";
			
			return false;
		}
		
		if(sOverWrite == null || sOverWrite.length() < 1){
			m_sError    = "9998 Admin Error(" + TC + "): Init Key cannot be null";
			
			return false;
		}
		if(!m_des.setKey(m_bSessionKey, (byte) 3)){
			m_sError    = "9998 Admin Error(" + TC + "): error set 3DES Key";
			
			return false;
		}
		
		////////////// Cipher //////////////////
		
		
		byte[] ec	= VCipherDES.encrypt(data, m_bSessionKey);
		
		String[] sField	= new String[5]; 
		sField[0]		= m_sUserId;
		sField[1]		= m_sLanguage;
		sField[2]		= sFileName;
		sField[3]		= sOverWrite;
		sField[4]		= sMode; 
		
		as.addField(sField);
		as.addFieldEncrypted(ec);
		as.addField(String.valueOf(data.length));
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1070");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError    = "9998 Admin Error(" + TC + "): create request error";
			
			return false;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError    = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)){
			m_sError    = "9998 Admin Error(" + TC + "): read response error";
			
			return false;
		}
		
		Vector     vReturn = as.getField();
		
		if (vReturn == null || vReturn.size() < 1) {
			m_sError    = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			
			return false;
		}
	}
	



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
                            int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
                            // encrypted record blocks follow the four header fields
                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                                    return null;
                                } else {
                                    // records are separated by 0x05, fields by 0x07
                                    String s = new String(dcData).substring(1).strip();
                                    String[] xdata = s.strip().split(Character.toString((char) 5));
                                    for (int j = 0; j < xdata.length; j++) {
                                        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
                            int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                                    return null;
                                } else {
                                    String s = new String(dcData).substring(1).strip();
                                    String[] xdata = s.strip().split(Character.toString((char) 5));
                                    for (int j = 0; j < xdata.length; j++) {
                                        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
                            int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                                    return null;
                                } else {
                                    String s = new String(dcData).substring(1).strip();
                                    String[] xdata = s.strip().split(Character.toString((char) 5));
                                    for (int j = 0; j < xdata.length; j++) {
                                        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
                            int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                                    return null;
                                } else {
                                    String s = new String(dcData).substring(1).strip();
                                    String[] xdata = s.strip().split(Character.toString((char) 5));
                                    for (int j = 0; j < xdata.length; j++) {
                                        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
                            int iRec = Integer.parseInt(vReturn.get(2).toString().trim());

                            for (int i = 0; i < vReturn.size() - 4; i++) {
                                byte[] ecData = (byte[]) vReturn.get(i + 4);
                                byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                                if (dcData == null) {
                                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                                    return null;
                                } else {
                                    String s = new String(dcData).substring(1).strip();
                                    String[] xdata = s.strip().split(Character.toString((char) 5));
                                    for (int j = 0; j < xdata.length; j++) {
                                        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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



    /**
     * Updates the status of a token.
     *
     * @param sTokenSN token serial number
     * @param sStatus  status value, 1..9
     * @return {@code true} if the server accepts the status change
     */
    public boolean updateTokenStatus(String sTokenSN, String sStatus) {
        String TC = "updateTokenStatus";
        if (sStatus==null || sStatus.length()<1) {
            m_sError = "9998 Admin Error(updateTokenStatus): Token Status cannot be null";
            return false;
        }
        int status = number(sStatus);
        if (status<1 || status>9) {
            m_sError = "9998 Admin Error(updateTokenStatus): Invalid Token Status";
            return false;
        }
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[4];
        sField[0] = m_sUserId;           //USER ID
        sField[1] = m_sLanguage;         //ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;  //TOKEN SERIAL NUMBER
        sField[3] = sStatus;           //TOKEN STATUS
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"2080");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Temporarily blocks a token.
     *
     * @param sTokenSN     token serial number
     * @param iBlockPeriod block period
     * @return {@code true} if the server accepts the request
     */
    public boolean temporaryBlockToken(String sTokenSN, int iBlockPeriod) {
        String TC = "temporaryBlockToken";
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[4];
        sField[0] = m_sUserId;           //USER ID
        sField[1] = m_sLanguage;         //ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;  //TOKEN SERIAL NUMBER
        sField[3] = String.valueOf(iBlockPeriod);   //TEMPORARY BLOCK PERIOD
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"2083");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Updates the condition of a token.
     *
     * @param sTokenSN token serial number
     * @param sCondition condition value, 1..9
     * @return {@code true} if the server accepts the condition change
     */
    public boolean updateTokenCondition(String sTokenSN, String sCondition) {
        String TC = "updateTokenCondition";
        if (sCondition==null || sCondition.length()<1) {
            m_sError = "9998 Admin Error(updateTokenCondition): Token Condition cannot be null";
            return false;
        }
        int condition = number(sCondition);
        if (condition<1 || condition>9) {
            m_sError = "9998 Admin Error(updateTokenCondition): Invalid Token Condition";
            return false;
        }
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[4];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        sField[3] = sCondition; //TOKEN CONDITION
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"2081");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Deletes a token.
     *
     * @param sTokenSN token serial number
     * @return {@code true} if the server accepted the delete request
     */
    public boolean deleteToken(String sTokenSN) {
        String TC = "delToken";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return false;
        }
        String [] sField = new String[3];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"3080");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): delete request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Queries token and application information.
     *
     * @param sTokenSN token serial number
     * @return token and application information, or {@code null} on failure
     */
    public TokenInfo getTokenInfo(String sTokenSN) {
        String TC = "getTokenInfo";
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[3];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7010");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            TokenInfo result = new TokenInfo(sTokenSN);
            for (int i=2;i<vReturn.size();i++) {
                byte [] ecData = (byte[])vReturn.get(i);
                byte [] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData==null) {
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return null;
                }
                String s = new String(dcData).substring(1).strip();
                String [] xdata = s.strip().split(Character.toString((char)5));
                for (int j=0;j<xdata.length;j++) {
                    String [] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
                    TokenApplicationInfo dpInfo = new TokenApplicationInfo();
                    dpInfo.setApplicationName(xfld[0]); //Appli. Name
                    dpInfo.setDPType(xfld[1]);          //DP Type
                    dpInfo.setUseCount(xfld[2]);        //Use Count
                    dpInfo.setLastTimeUsed(xfld[3]);    //Last Timestamp
                    dpInfo.setLastTimeShift(xfld[4]);   //Last Time Shift
                    dpInfo.setErrorCount(xfld[5]);      //Error Count
                    dpInfo.setCodeWord(xfld[6]);        //CodeWord
                    dpInfo.setTripleDes(xfld[7]);       //3DES used
                    dpInfo.setMaxInputField(xfld[8]);   //Max InputField
                    dpInfo.setResponseLength(xfld[9]);  //Displayed response
                    dpInfo.setResponseType(xfld[10]);   //Response type
                    dpInfo.setResponseChecksum(xfld[11]);//Response checksum
                    dpInfo.setTimeStepUsed(xfld[12]);   //Time step used
                    if (j==0)
                        result.setApp1(dpInfo);
                    else if (j==1)
                        result.setApp2(dpInfo);
                    else if (j==2)
                        result.setApp3(dpInfo);
                    else if (j==3)
                        result.setApp4(dpInfo);
                    else if (j==4)
                        result.setApp5(dpInfo);
                    else if (j==5)
                        result.setApp6(dpInfo);
                    else if (j==6)
                        result.setApp7(dpInfo);
                    else if (j==7)
                        result.setApp8(dpInfo);
                }
            }
            m_sError = "";
            return result;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return null;
    }

    /**
     * Queries extended token and application information.
     *
     * @param sTokenSN token serial number
     * @return token and application information, or {@code null} on failure
     */
    public TokenInfo getTokenInfoEX(String sTokenSN) {
        String TC = "getTokenInfoEx";
        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[3];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7011");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            TokenInfo result = new TokenInfo(sTokenSN);
            for (int i=2;i<vReturn.size();i++) {
                byte [] ecData = (byte[])vReturn.get(i);
                byte [] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData==null) {
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return null;
                }
                String s = new String(dcData).substring(1).strip();
                String [] xdata = s.strip().split(Character.toString((char)5));
                for (int j=0;j<xdata.length;j++) {
                    String [] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
                    TokenApplicationInfo dpInfo = new TokenApplicationInfo();
                    dpInfo.setApplicationName(xfld[0]); //Appli. Name
                    dpInfo.setTokenModel(xfld[1]);      //Token Model
                    dpInfo.setUseCount(xfld[2]);        //Use Count
                    dpInfo.setLastTimeUsed(xfld[3]);    //Last Timestamp
                    dpInfo.setLastTimeShift(xfld[4]);   //Last Time Shift
                    dpInfo.setTimeBaseAlgo(xfld[5]);    //Time Base Algo
                    dpInfo.setEventBasedAlgo(xfld[6]);  //Event Based Algo
                    dpInfo.setPINSupported(xfld[7]);    //PIN Supported
                    dpInfo.setUnlockSupported(xfld[8]); //Unlock Supported
                    dpInfo.setPIN_CH_ON(xfld[9]);       //Force User CH
                    dpInfo.setPINLen(xfld[10]);         //PIN Length
                    dpInfo.setPINMinLen(xfld[11]);      //PIN Min Length
                    dpInfo.setPINEnabled(xfld[12]);     //PIN Enabled
                    dpInfo.setPIN_CH_FORCED(xfld[13]);  //User CH Forced
                    dpInfo.setPrimaryTokenEnabled(xfld[14]);//Primary Token
                    dpInfo.setVirtualTokenSupported(xfld[15]);  //Virtual Token
                    dpInfo.setVirtualTokenEnabled(xfld[16]);    //Allow Virtual Tok
                    dpInfo.setVirtualTokenType(xfld[17]);       //Virtual Tok Type
                    dpInfo.setVirtualTokenGracePeriod(xfld[18]);//Grace Period
                    dpInfo.setVirtualTokenRemainUse(xfld[19]);  //RemainUse Virt
                    dpInfo.setLastResponseType(xfld[20]);       //Resp Type Last Used
                    dpInfo.setErrorCount(xfld[21]); //Error Count
                    dpInfo.setEventValue(xfld[22]); //Event Based Value
                    dpInfo.setLastEventValue(xfld[23]); //Last Eventbase Value
                    dpInfo.setSyncWindows(xfld[24]); //Syncronization Windows
                    if (j==0)
                        result.setApp1(dpInfo);
                    else if (j==1)
                        result.setApp2(dpInfo);
                    else if (j==2)
                        result.setApp3(dpInfo);
                    else if (j==3)
                        result.setApp4(dpInfo);
                    else if (j==4)
                        result.setApp5(dpInfo);
                    else if (j==5)
                        result.setApp6(dpInfo);
                    else if (j==6)
                        result.setApp7(dpInfo);
                    else if (j==7)
                        result.setApp8(dpInfo);
                }
            }
            m_sError = "";
            return result;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return null;
    }

    /**
     * Resets a token.
     *
     * @param sTokenSN token serial number
     * @return {@code true} if the server accepted the reset
     */
    public boolean resetToken(String sTokenSN) {
        String TC = "resetToken";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return false;
        }
        String [] sField = new String[3];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7020");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }
    
    /**
     * Resets a specific application of a token.
     *
     * @param sTokenSN token serial number
     * @param iAppliNo application number (1..8)
     * @return {@code true} if the server accepted the reset
     */
    public boolean resetTokenWithAppliNo(String sTokenSN, int iAppliNo) {
        String TC = "resetTokenWithAppliNo";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return false;
        }
        if (iAppliNo<1 || iAppliNo>8) {
            m_sError = "9998 Admin Error("+TC+"): Application No must be between 1..8";
            return false;
        }
        String [] sField = new String[4];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        sField[2] = sTokenSN;   //TOKEN SERIAL NUMBER
        sField[3] = String.valueOf(iAppliNo);  //APPLI NUMBER
        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7021");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return false;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return false;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return false;
    }

    /**
     * Sends a token unlock request with the given challenge value.
     *
     * @param sTokenSN token serial number
     * @param random   random challenge value
     * @return decrypted unlock data, or {@code null} on failure
     */
    public String unlockToken(String sTokenSN, String random) {
        String TC = "unlockToken";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return null;
        }
        String [] sField = new String[2];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        as.addField(sField);

        byte [] ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
        as.addFieldEncrypted(ec);
        ec = VCipherDES.encrypt(random.getBytes(),m_bSessionKey);
        as.addFieldEncrypted(ec);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7030");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            ec = (byte []) vReturn.get(2);
            byte [] unlock = VCipherDES.decrypt(ec,m_bSessionKey);
            return new String(unlock);
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return null;
    }

    public String unlockToken_TODOS(String sTokenSN) {
        String TC = "unlockToken_TODOS";
        VAClientApplication as = new VAClientApplication();
        if (sTokenSN==null || sTokenSN.equals("")) {
            m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
            return null;
        }
        String [] sField = new String[2];
        sField[0] = m_sUserId;  //USER ID
        sField[1] = m_sLanguage;//ERROR MESSAGE LANGUAGE CODE
        as.addField(sField);
        byte [] ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
        as.addFieldEncrypted(ec);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType,"7033");
        if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
            m_sError = "9998 Admin Error("+TC+"): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError(); 
            return null;
        }
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+TC+"): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error("+TC+"): return error";
            return null;
        }
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            ec = (byte []) vReturn.get(2);
            byte [] unlock = VCipherDES.decrypt(ec,m_bSessionKey);
            return new String(unlock);
        }
        m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
        return null;
    }



	/**
	 * Débloquage du token via HSM.
	 *
	 * @param sTokenSN
	 *            serial number of the Token
	 * @param random
	 *            code de debloquage
	 * @return null si impossible de debloquer le token, sinon le code renvoye
	 *         par le serveur
	 */
	public String unlockToken_HSM(String sTokenSN, String random) {

		final String TC = "unlockToken_HSM";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error(unlockToken_HSM): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7031");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		} else
			if (!vReturn.get(0).toString().trim().equals("0000")) {
				m_sError = vReturn.get(0).toString().trim() + " "
						+ vReturn.get(1).toString().trim();
				return null;
			}

		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] unlock = VCipherDES.decrypt(ec, m_bSessionKey);
		return new String(unlock);
	}

	/**
	 *
	 * @param sTokenSN
	 *            numero de serie du token a debloquer
	 * @param iAppliNo
	 *            numero associe au token a debloquer
	 * @param random
	 *            code de debloquage
	 *
	 * @return null si impossible de debloquer le token, sinon le code renvoye
	 *         par le serveur
	 */

	public String unlockTokenWithAppliNo(String sTokenSN, int iAppliNo,
			String random) {

		final String TC = "unlockTokenWithAppliNo";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error(unlockTokenWithAppliNo): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(String.valueOf(iAppliNo).getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7032");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		} else
			if (!vReturn.get(0).toString().trim().equals("0000")) {
				m_sError = vReturn.get(0).toString().trim() + " "
						+ vReturn.get(1).toString().trim();
				return null;
			}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] unlock = VCipherDES.decrypt(ec, m_bSessionKey);
		return new String(unlock);
	}

	/**
	 * 
	 * @param sTokenSN
	 *            numero de serie du token a debloquer
	 * @param iAppliNo
	 *            numero associe au token a debloquer
	 * @param random
	 *            code de debloquage
	 * 
	 * @return null si impossible de debloquer le token, sinon le code renvoye
	 *         par le serveur
	 */

	public String unlockTokenWithAppliNo_HSM(String sTokenSN, int iAppliNo,
			String random) {

		final String TC = "unlockTokenWithAppliNo_HSM";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error(unlockTokenWithAppliNo_HSM): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(String.valueOf(iAppliNo).getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7034");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		} else
			if (!vReturn.get(0).toString().trim().equals("0000")) {
				m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim();
				return null;
			}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] unlock = VCipherDES.decrypt(ec, m_bSessionKey);
		return new String(unlock);
	}

	/**
	 * cryptage du password avant d'etre envoye au serveur, les informations
	 * sont echangees cryptees en DES sur le reseau
	 * 
	 * @param sTokenSN
	 *            numero de serie du token
	 * @param sActivationPassword
	 *            password d'activation
	 * @param sAlea
	 *            alea d'activation
	 * @return tableau de 3 champs, ou null en cas d'erreur :
	 *         <ul>
	 *         <li>un activationKey
	 *         <li>un clear serial number
	 *         <li>l'heure du serveur
	 *         </ul>
	 */
	public String[] generateActivationCode(String sTokenSN,
			String sActivationPassword, String sAlea) {

		final String TC = "generateActivationCode";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error(generateActivationCode): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(sActivationPassword.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7100");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] response =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return response;
	}

	/**
	 * Generates an activation code and activates a channel. Data is exchanged
	 * crypted in DES over the network; the channel is sent in clear.
	 * 
	 * @param sTokenSN
	 *            token serial number.
	 * @param sChannel
	 *            channel to be opened.
	 * @param sAlea
	 *            activation alea.
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] generateActivationCodePlusActivateChannel(String sTokenSN,
			String sChannel, String sAlea) {
		final String TC = "generateActivationCodePlusActivateChannel";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		if (sChannel == null || sChannel.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.addField(sChannel);
		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7101");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] response =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return response;
	}

	/**
	 * Generates an activation code and activates a channel, HSM variant. Data
	 * is exchanged crypted in DES over the network; the channel is sent in
	 * clear.
	 * 
	 * @param sTokenSN
	 *            token serial number.
	 * @param sChannel
	 *            channel to be opened.
	 * @param sAlea
	 *            activation alea.
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] generateActivationCodePlusActivateChannel_HSM(
			String sTokenSN, String sChannel, String sAlea) {

		final String TC = "generateActivationCodePlusActivateChannel_HSM";
		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		if (sChannel == null || sChannel.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.addField(sChannel);
		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7103");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);
		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);
		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);
		String[] response ={ new String(bActivationKey), new String(bClearSerialNumber), new String(bTimeMSecServer) };

		return response;
	}

	/**
	 * Requests an offline activation code. Data is exchanged crypted in DES
	 * over the network.
	 * 
	 * @param sTokenSN
	 *            token serial number
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] offlineActivationCode(String sTokenSN) {

		final String TC = "offlineActivationCode";

		VAClientApplication as = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		// encryptage des informations
		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7104");

		if (!m_admClient.setRequest(as.create("RQ",
				m_sSessionKey))) {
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
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] response =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return response;
	}

	/**
	 * Generates an activation code without activation password. Data is
	 * exchanged crypted in DES over the network.
	 * 
	 * @param sTokenSN
	 *            token serial number.
	 * @param sAlea
	 *            activation alea.
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] generateActivationCode(String sTokenSN, String sAlea) {
		final String TC = "generateActivationCode";
		VAClientApplication ca = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		ca.addField(sField);

		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		ca.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		ca.addFieldEncrypted(ec);

		ca.setClientID(m_sAgentId);
		ca.setAppCode(m_sAgentType, "7105");

		if (!m_admClient.setRequest(ca.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
			return null;
		}

		if (!ca.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = ca.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " "+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] aResponse =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return aResponse;
	}

	/**
	 * Generates an activation code without activation password, HSM variant.
	 * Data is exchanged crypted in DES over the network.
	 * 
	 * @param sTokenSN
	 *            token serial number.
	 * @param sAlea
	 *            activation alea.
	 * @return activation key, clear serial number and server time, or null on
	 *         error
	 */
	public String[] generateActivationCode_HSM(String sTokenSN, String sAlea) 
	{
		final String TC = "generateActivationCode_HSM";
		VAClientApplication ca = new VAClientApplication();
		byte[] ec;

		if (sTokenSN == null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		ca.addField(sField);

		ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		ca.addFieldEncrypted(ec);

		ec = VCipherDES.encrypt(sAlea.getBytes(), m_bSessionKey);
		ca.addFieldEncrypted(ec);

		ca.setClientID(m_sAgentId);
		ca.setAppCode(m_sAgentType, "7106");

		if (!m_admClient.setRequest(ca.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): " + m_admClient.getError();
			return null;
		}

		if (!ca.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = ca.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();

		if (!vReturn.get(0).toString().trim().equals("0000")) {
			return null;
		}
		m_sError = "";

		ec = (byte[]) vReturn.get(2);
		byte[] bActivationKey = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(3);
		byte[] bClearSerialNumber = VCipherDES.decrypt(ec, m_bSessionKey);

		ec = (byte[]) vReturn.get(4);
		byte[] bTimeMSecServer = VCipherDES.decrypt(ec, m_bSessionKey);

		String[] aResponse =
				{ new String(bActivationKey), new String(bClearSerialNumber),
						new String(bTimeMSecServer) };
		return aResponse;
	}

	
	public String generateChallenge(String sUserID)
	{
		String	TC			= "generateChallenge";
		VAClientApplication	as	  = new VAClientApplication();

		if (sUserID == null || sUserID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): token serial number cannot be null";
			return null;
		}
		
		as.addField(sUserID);        
		as.addField(m_sLanguage);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "0200");
		// send request via Admin server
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
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		// read the returned challenge
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			if (vReturn.size() > 2)
			{	    		
				byte[] ec = (byte[])vReturn.get(2);
				return (new String(VCipherDES.decrypt(ec, m_bSessionKey)));	            
			}
			else
			{
				return (new String(""));
			}
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable queryTokenPIN(String sFilter,
										 int iOffset,
										 int iNoRec,
										 int iMode,
										 String[] sStatus)
	{
		String	TC = "queryTokenPIN";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4081");
				
		// send request via Admin server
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
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		// read the returned records
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))		// there is record
		{
			String[] sFld = {"vavtsn","vavtpd","vavtps"};
			String s,xfld[],xdata[];			
			byte[] ecData,dcData;
			
			VAdminDataTable table = new VAdminDataTable();
						
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());			
			
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				ecData = (byte[])vReturn.get(i + 4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				
				s = new String(dcData);
				s = s.substring(1).strip();
				xdata = s.strip().split(Character.toString((char)5)); //ctrl-e
				for (int j = 0; j < xdata.length; j++)
				{
					xfld = xdata[j].strip().split(Character.toString((char)7), -1); //ctrl-g
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					rec.setField(sFld[1],xfld[1]);
					rec.setField(sFld[2],xfld[2]);					
					table.add(rec);				
				}
			}
			
			if (table.count() != iRec)
			{
				table.clear();
			}
			
			m_sError = "";
			return table;	      
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}		
	}
	
	/**
	* Usage: Query token PIN records
	* arg isCorporate: 0 returns the customer name, 1 returns the corporate and customer names
	* token pin record returned from Admin server: token sn, pending days, status
	*/
	public VAdminDataTable queryTokenPINEx(String sFilter,
										   int iOffset,
										   int iNoRec,
										   int iMode,
										   String[] sStatus,
										   int isCorporate)
	{
		String	TC = "queryTokenPINEx";
		VAClientApplication as = new VAClientApplication();		
		
		String[] sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		sField[6] = String.valueOf(isCorporate);
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4087");
		
		// send request via Admin server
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
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		// read the returned records
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))		// there is record
		{
			String[] sFld;
			if(isCorporate == 0){
				sFld = new String[] {"vavtsn","vavtpd","vavtps","vacnam"};
			}
			else{
				sFld = new String[] {"vavtsn","vavtpd","vavtps","vaconm","vacunm"};
			}
			String s,xfld[],xdata[];			
			byte[] ecData,dcData ;		
			
			VAdminDataTable table = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 4; i++)
			{	
				// decrypt data
				ecData = (byte[])vReturn.get(i + 4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);			
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				s = new String(dcData);
				s = s.substring(1).strip();
				// seperate data into records
				xdata = s.strip().split(Character.toString((char)5));//ctrl-e
				// seperate data into fields
				for (int j = 0; j < xdata.length; j++)
				{
					xfld = xdata[j].strip().split(Character.toString((char)7), -1);//ctrl-g
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					rec.setField(sFld[1],xfld[1]);
					rec.setField(sFld[2],xfld[2]);
					rec.setField(sFld[3],xfld[3]);
					if(isCorporate == 1)
						rec.setField(sFld[4],xfld[4]);
					
					// add record into table
					table.add(rec);
				}
			}
			
			if (table.count() != iRec)
			{
				table.clear();
			}
			
			m_sError = "";
			return table;	      
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}		
	}

	
	/**
	* Usage: Query token PIN records through the admin channel
	* token pin record returned from Admin server: token sn, pending days, status
	*/
	public VAdminDataTable queryTokenPINByAdminChannel(String sFilter,
										 int iOffset,
										 int iNoRec,
										 int iMode,
										 String[] sStatus)
	{
		String	TC = "queryTokenPINByAdminChannel";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffset);
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4086");
		
		// send request via Admin server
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
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		
		// read the returned records
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))		// there is record
		{
			String[] sFld = {"vavtsn","vavtpd","vavtps"};			
			String s,xfld[],xdata[];			
			byte[] ecData,dcData;
						
			VAdminDataTable table = new VAdminDataTable();
						
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				ecData = (byte[])vReturn.get(i + 4);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				
				s = new String(dcData);
				s = s.substring(1).strip();
				xdata = s.strip().split(Character.toString((char)5)); //ctrl-e
				for (int j = 0; j < xdata.length; j++)
				{
					xfld = xdata[j].strip().split(Character.toString((char)7), -1); //ctrl-g
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					rec.setField(sFld[1],xfld[1]);
					rec.setField(sFld[2],xfld[2]);					
					table.add(rec);
				}
			}
			
			if (table.count() != iRec)
			{
				table.clear();
			}
			
			m_sError = "";
			return table;	      
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}		
	}
	
	public boolean updateTokenPINStatus(String	sTokenSN,
                                        String	sStatus)
	{ 
		String				TC = "updateTokenPINStatus";
		VAClientApplication	as = new VAClientApplication();
		
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTokenSN;
		sField[3] = sStatus;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2082");
		// send request via Admin server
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
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		// read the returned result
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		else
		{	
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	* Usage: Get User Menu		
	* arg appl: position of the application bit in each entry's 8-bit application type
	* menu entries with a zero permission code are skipped
	*/
	public VAdminDataMenu[] getUserMenu(int appl)
	{
		String				TC = "getUserMenu";
		VAClientApplication as = new VAClientApplication();
		
		m_sError = "";
		
		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "0400");		
			
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "getUserMenu::create request error";
			return null;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "getUserMenu::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "getUserMenu::read response error";
			return null;
		}
	
		// read the returned menu entries
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "getUserMenu::return error";
			return null;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
		{
			int l = Integer.parseInt(vReturn.get(2).toString().trim());			
			VAdminDataMenu[]	vMenu = new VAdminDataMenu[l];
			int x = 0;
			for (int j = 0; j < vReturn.size() - 3; j++)
			{	
				// decrypt data
				byte[] ecData = (byte[])vReturn.get(j + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);			
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null ;
				}
				// seperate data into records
				String s = new String(dcData);
				s = s.substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char)5));//ctrl-e
				// seperate data into fields
				for (int i = 0; i < xdata.length; i++)
				{
					String[] xfld = xdata[i].strip().split(Character.toString((char)7), -1);//ctrl-g
					//check if application type allow
					String atype = Integer.toBinaryString(Integer.parseInt(xfld[4]));
					while(atype.length() < 8)
						atype = "0" + atype;
					if(atype.charAt(appl) != '1')
						continue;
					//check if permission allow				
					int apriv = Integer.parseInt(xfld[5]);
					if(apriv == 0)
						continue;
					//set module data and put into module
					if (x < l)
					{
						vMenu[x] = new VAdminDataMenu();
						vMenu[x].set(xfld[0], xfld[1], xfld[2], xfld[3], xfld[5]);
					}
					x++;
				}
			}
			if (vReturn.size() - 3 <= 0)
			{
				return null;
			}
			else
			{
				return (vMenu);
			}
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}		
	}
	
	public boolean loginUser(String sUserId, String sChallenge, String sPassword)
	{ 
		String				TC = "loginUser";
		VAClientApplication as = new VAClientApplication();
	
		if (sUserId == null || sUserId.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		String[] sField = new String[2];
		sField[0] = sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		if(sChallenge.trim().length() < 1)
		{
			sChallenge = "null";
		}
	
		byte[] data = sChallenge.trim().getBytes();
		byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
		as.addFieldEncrypted(ec);

		data = sPassword.trim().getBytes();
		ec = VCipherDES.encrypt(data, m_bSessionKey);
		as.addFieldEncrypted(ec);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "0300");
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		// read the returned menu
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			m_sMenu = vReturn.get(2).toString();
			return true;
		}
		else
		{	
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	}

	public boolean loginUserEx(String sUserId, String sChallenge, 
							   String sPassword, String[] loginStatus)
	{ 
		String				TC = "loginUserEx";
		VAClientApplication as = new VAClientApplication();
	
		if (sUserId == null || sUserId.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		String[] sField = new String[2];
		sField[0] = sUserId;
		sField[1] = m_sLanguage;
		as.addField(sField);

		if(sChallenge.trim().length() < 1)
		{
			sChallenge = "null";
		}
	
		byte[] data = sChallenge.trim().getBytes();
		byte[] ec = VCipherDES.encrypt(data, m_bSessionKey);
		as.addFieldEncrypted(ec);

		data = sPassword.trim().getBytes();
		ec = VCipherDES.encrypt(data, m_bSessionKey);
		as.addFieldEncrypted(ec);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "0301");
		// send request via Admin server
		if(!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}
		if(!m_admClient.doTransaction()) 
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		// read the returned menu and login status
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			m_sMenu = vReturn.get(2).toString();
			if(vReturn.size() > 3)
				loginStatus[0] = (String)vReturn.get(3);
			return true;
		}
		else
		{	
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	}

	/**
	* Usage: add (mode 0) or edit a retail customer
	* arg sCustId: customer id
	* arg sCustStatus, sCustName: required when adding
	*/
	public boolean addEditCustomerRetail(String sCustId,
								String sCustStatus,
								String sCustName,
								int mode)
	{
		String	TC;
		if(mode == 0)
			TC = "addCustomerRetail";
		else
			TC = "editCustomerRetail";		
		
		VAClientApplication as = new VAClientApplication();
		
		if (sCustId == null || sCustId.equals(""))
		{
			m_sError = "9998 Admin Error(" +  TC +"): Customer Id cannot be null";
			return false;
		}
		if (mode == 0){
			if (sCustName == null || sCustName.equals(""))
			{
				m_sError = "9998 Admin Error(" +  TC +"): Customer Name cannot be null";
				return false;
			}
			if (sCustStatus == null || sCustStatus.equals(""))
			{
				m_sError = "9998 Admin Error(" +  TC +"): Customer Status cannot be null";
				return false;
			}
		}
		
		String[] sField = new String[5];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCustId;
		sField[3] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
		sField[4] = (sCustName != null && sCustName.trim().length() >= 1) ? sCustName : "null";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		if(mode == 0)
			as.setAppCode(m_sAgentType, "1200");
		else
			as.setAppCode(m_sAgentType, "2200");
		// send request via Admin server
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
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		// read the returned result
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if(vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		else
		{	
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	}	
	
	


    public VAdminDataTable queryCustomerRetail( String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
    {
        final String TC = "qryCustomerRetail";

        VAClientApplication as = new VAClientApplication();
        Vector vReturn;
        String sField[] = new String[6];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf( iNoRec);
        sField[3] = String.valueOf( iMode);
        sField[4] = String.valueOf( iOffSet);
        sField[5] = ( sFilter == null || sFilter.trim().length() < 1 )? "*ALL" : sFilter;

        as.addField( sField);
        as.setClientID( m_sAgentId);
        as.setAppCode( m_sAgentType, "4200");
        if( !m_admClient.setRequest( as.create( "RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }

        if( !m_admClient.doTransaction())
        {
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }

        if( !as.read( m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }

        vReturn = as.getField();
        if( vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC +"): return error";
            return null;
        }

        if( vReturn.get( 0).toString().trim().equals( "0000"))
        {
            final String sFld[] = { "vacust", "vacsts", "vacnam", "vacreg", "vacupd"};
            VAdminDataRecord rec;
            VAdminDataTable table = new VAdminDataTable();
            sStatus[0] = vReturn.get( 3).toString().trim();
            int iRec = Integer.parseInt( vReturn.get( 2).toString().trim());
            for( int i=0; i<( vReturn.size()-4); i++)
            {
                String xfld[];
                String s;
                byte[] ecData = ( byte[])vReturn.get( i+4);
                byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey);
                if( dcData == null)
                {
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return null;
                }
                s = new String( dcData).substring( 1).strip();
                // records are separated by \u0005, their fields by \u0007
                String xdata[] = s.strip().split( Character.toString( '\u0005'));
                for( int j=0; j < xdata.length; j++)
                {
                    xfld = xdata[j].strip().split( Character.toString( '\u0007'), -1);
                    rec = new VAdminDataRecord( sFld);
                    rec.setField( sFld[0], xfld[0]);
                    rec.setField( sFld[1], xfld[1]);
                    rec.setField( sFld[2], xfld[2]);
                    rec.setField( sFld[3], xfld[3]);
                    rec.setField( sFld[4], xfld[4]);
                    table.add( rec);
                }
            }

            if( table.count() != iRec)
                table.clear();
            m_sError = "";
            return table;
        }
        else
        {
            m_sError = vReturn.get( 0).toString().trim() + " " + vReturn.get( 1).toString().trim();
            return null;
        }
    }
    //EOF queryCustomerRetail

    public VAdminDataTable queryCustomerRetailByAdminChannel( String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
    {
        final String TC = "queryCustomerRetailByAdminChannel";

        VAClientApplication as = new VAClientApplication();
        Vector vReturn;
        String sField[] = new String[6];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = String.valueOf( iNoRec);
        sField[3] = String.valueOf( iMode);
        sField[4] = String.valueOf( iOffSet);
        sField[5] = ( sFilter == null || sFilter.trim().length() < 1 )? "*ALL" : sFilter;

        as.addField( sField);
        as.setClientID( m_sAgentId);
        as.setAppCode( m_sAgentType, "4201");
        if( !m_admClient.setRequest( as.create( "RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }

        if( !m_admClient.doTransaction())
        {
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }

        if( !as.read( m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }

        vReturn = as.getField();
        if( vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC +"): return error";
            return null;
        }

        if( vReturn.get( 0).toString().trim().equals( "0000"))
        {
            final String sFld[] = { "vacust", "vacsts", "vacnam", "vacreg", "vacupd"};
            VAdminDataRecord rec;
            VAdminDataTable table = new VAdminDataTable();
            sStatus[0] = vReturn.get( 3).toString().trim();
            int iRec = Integer.parseInt( vReturn.get( 2).toString().trim());
            for( int i=0; i<( vReturn.size()-4); i++)
            {
                String xfld[];
                String s;
                byte[] ecData = ( byte[])vReturn.get( i+4);
                byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey);
                if( dcData == null)
                {
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return null;
                }
                s = new String( dcData).substring( 1).strip();
                // records are separated by \u0005, their fields by \u0007
                String xdata[] = s.strip().split( Character.toString( '\u0005'));
                for( int j=0; j < xdata.length; j++)
                {
                    xfld = xdata[j].strip().split( Character.toString( '\u0007'), -1);
                    rec = new VAdminDataRecord( sFld);
                    rec.setField( sFld[0], xfld[0]);
                    rec.setField( sFld[1], xfld[1]);
                    rec.setField( sFld[2], xfld[2]);
                    rec.setField( sFld[3], xfld[3]);
                    rec.setField( sFld[4], xfld[4]);
                    table.add( rec);
                }
            }

            if( table.count() != iRec)
                table.clear();
            m_sError = "";
            return table;
        }
        else
        {
            m_sError = vReturn.get( 0).toString().trim() + " " + vReturn.get( 1).toString().trim();
            return null;
        }
    } //EOF queryCustomerRetailByAdminChannel

    public boolean deleteCustomerRetail( String sCustId)
    {
        final String TC = "delCustomerRetail";

        VAClientApplication as = new VAClientApplication();
        Vector vReturn;
        String sField[] = new String[3];

        if( sCustId == null || sCustId.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
            return false;
        }

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCustId;

        as.addField( sField);
        as.setClientID( m_sAgentId);
        as.setAppCode( m_sAgentType, "3200");
        if( !m_admClient.setRequest( as.create( "RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): delete request error";
            return false;
        }

        if( !m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        if( !as.read( m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        vReturn = as.getField();
        if( vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC +"): return error";
            return false;
        }

        if( vReturn.get( 0).toString().trim().equals( "0000"))
        {
            m_sError = "";
            return true;
        }
        else
        {
            m_sError = vReturn.get( 0).toString().trim() + " " + vReturn.get( 1).toString().trim();
            return false;
        }
    }
    //EOF deleteCustomerRetail
    public boolean deleteCustomerRetailAll( String sCustId, String sTokenSN, String sTokenCondition)
    {
        final String TC = "delCustomerRetailAll";

        VAClientApplication as = new VAClientApplication();
        Vector vReturn;
        String sField[] = new String[5];

        if( sCustId == null || sCustId.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
            return false;
        }

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCustId;
        sField[3] = sTokenSN;
        sField[4] = sTokenCondition;

        as.addField( sField);
        as.setClientID( m_sAgentId);
        as.setAppCode( m_sAgentType, "3202");
        if( !m_admClient.setRequest( as.create( "RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): delete request error";
            return false;
        }

        if( !m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        if( !as.read( m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        vReturn = as.getField();
        if( vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC +"): return error";
            return false;
        }

        if( vReturn.get( 0).toString().trim().equals( "0000"))
        {
            m_sError = "";
            return true;
        }
        else
        {
            m_sError = vReturn.get( 0).toString().trim() + " " + vReturn.get( 1).toString().trim();
            return false;
        }
    }

    public boolean addEditCorporate( String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity,
            String sPostCode, int mode)
    {
        //mode 0: add corporate
        //mode 1: edit corporate

        final String TC = (mode == 0)? "addCorporate":"editCorporate";

        VAClientApplication as = new VAClientApplication();
        Vector vReturn;
        String sField[] = new String[7];

        if( sCorpID == null || sCorpID.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }

        if( mode == 0)
        {
            if( sCorpName == null || sCorpName.equals( "") )
            {
                m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
                return false;
            }

            if( sCorpCity == null || sCorpCity.equals( "") )
            {
                m_sError = "9998 Admin Error(" + TC + "): Corporate City cannot be null";
                return false;
            }

            if( sCorpAddress == null || sCorpAddress.equals( "") )
            {
                m_sError = "9998 Admin Error(" + TC + "): Corporate Address cannot be null";
                return false;
            }

            if( sPostCode == null || sPostCode.equals( "") )
            {
                m_sError = "9998 Admin Error(" + TC + "): Corporate Post Code cannot be null";
                return false;
            }
        }

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = ( sCorpName == null || sCorpName.trim().length() < 1 )? "null" : sCorpName;
        sField[4] = ( sCorpAddress == null || sCorpAddress.trim().length() < 1 )? "null" : sCorpAddress;
        sField[5] = ( sCorpCity == null || sCorpCity.trim().length() < 1 )? "null" : sCorpCity;
        sField[6] = ( sPostCode == null || sPostCode.trim().length() < 1 )? "null" : sPostCode;

        as.addField( sField);
        as.setClientID( m_sAgentId);

        if( mode == 0)
            as.setAppCode( m_sAgentType, "1220");
        else
            as.setAppCode( m_sAgentType, "2220");

        if( !m_admClient.setRequest( as.create( "RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }

        if( !m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        if( !as.read( m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        vReturn = as.getField();
        if( vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC +"): return error";
            return false;
        }

        if( vReturn.get( 0).toString().trim().equals( "0000"))
        {
            m_sError = "";
            return true;
        }
        else
        {
            m_sError = vReturn.get( 0).toString().trim() + " " + vReturn.get( 1).toString().trim();
            return false;
        }
    }
    // EOF addEditCorporate

    public boolean addCorporateWithChannel( String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity,
            String sPostCode, String sCorpChannel)
    {
        final String TC = "addCorporateWithChannel";

        VAClientApplication as = new VAClientApplication();
        Vector vReturn;
        String sField[] = new String[8];

        if( sCorpID == null || sCorpID.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }

        if( sCorpName == null || sCorpName.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return false;
        }

        if( sCorpCity == null || sCorpCity.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate City cannot be null";
            return false;
        }

        if( sCorpAddress == null || sCorpAddress.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Address cannot be null";
            return false;
        }

        if( sPostCode == null || sPostCode.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Post Code cannot be null";
            return false;
        }

        if( sCorpChannel == null || sCorpChannel.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Channel cannot be null";
            return false;
        }

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = ( sCorpName == null || sCorpName.trim().length() < 1 )? "null" : sCorpName;
        sField[4] = ( sCorpAddress == null || sCorpAddress.trim().length() < 1 )? "null" : sCorpAddress;
        sField[5] = ( sCorpCity == null || sCorpCity.trim().length() < 1 )? "null" : sCorpCity;
        sField[6] = ( sPostCode == null || sPostCode.trim().length() < 1 )? "null" : sPostCode;
        sField[7] = ( sCorpChannel == null || sCorpChannel.trim().length() < 1 )? "null" : sCorpChannel;

        as.addField( sField);
        as.setClientID( m_sAgentId);

        as.setAppCode( m_sAgentType, "1224");

        if( !m_admClient.setRequest( as.create( "RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }

        if( !m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        if( !as.read( m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        vReturn = as.getField();
        if( vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC +"): return error";
            return false;
        }

        if( vReturn.get( 0).toString().trim().equals( "0000"))
        {
            m_sError = "";
            return true;
        }
        else
        {
            m_sError = vReturn.get( 0).toString().trim() + " " + vReturn.get( 1).toString().trim();
            return false;
        }
    }
    //EOF addCorporateWithChannel
    public boolean addCorporateWithChannelA( String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity,
            String sPostCode, String sCorpChannel)
    {
        final String TC = "addCorporateWithChannelA";

        VAClientApplication as = new VAClientApplication();
        Vector vReturn;
        String sField[] = new String[8];

        if( sCorpID == null || sCorpID.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }

        if( sCorpName == null || sCorpName.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return false;
        }

        if( sCorpCity == null || sCorpCity.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate City cannot be null";
            return false;
        }

        if( sCorpAddress == null || sCorpAddress.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Address cannot be null";
            return false;
        }

        if( sPostCode == null || sPostCode.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Post Code cannot be null";
            return false;
        }

        if( sCorpChannel == null || sCorpChannel.equals( "") )
        {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Channel cannot be null";
            return false;
        }

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = ( sCorpName == null || sCorpName.trim().length() < 1 )? "null" : sCorpName;
        sField[4] = ( sCorpAddress == null || sCorpAddress.trim().length() < 1 )? "null" : sCorpAddress;
        sField[5] = ( sCorpCity == null || sCorpCity.trim().length() < 1 )? "null" : sCorpCity;
        sField[6] = ( sPostCode == null || sPostCode.trim().length() < 1 )? "null" : sPostCode;
        sField[7] = ( sCorpChannel == null || sCorpChannel.trim().length() < 1 )? "null" : sCorpChannel;

        as.addField( sField);
        as.setClientID( m_sAgentId);

        as.setAppCode( m_sAgentType, "1226");

        if( !m_admClient.setRequest( as.create( "RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }

        if( !m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        if( !as.read( m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }

        vReturn = as.getField();
        if( vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error(" + TC +"): return error";
            return false;
        }

        if( vReturn.get( 0).toString().trim().equals( "0000"))
        {
            m_sError = "";
            return true;
        }
        else
        {
            m_sError = vReturn.get( 0).toString().trim() + " " + vReturn.get( 1).toString().trim();
            return false;
        }
    }  //EOF addCorporateWithChannelA



    /**
     * Description : To select Customer details by his corporate id ( This method may return null or empty data table)
     *
     * @param sFilter filter string which will be used in querying process
     * <br/><ul>
     * <li>If you want all data, pass null to this method</li>
     * <li>The format of the filter means that you will use the field separator (chr(7)) as a separator between different field
     * and chr(&) to separate different values for the same field(OR condition). For example
     * <li>sFilter = vaconm[Microsoft..' '..NY&vacoid[=Microsoft&vacoct[=NY
     * <li>The format of the filter means that you will use the field separator (chr(7)) as a separator between different field
     * and chr(&) to separate different values for the same field(OR condition). For example
     * <li>sFilter = vaconm[0[Microsoft&vaconm[0[Intel&vaconm[0[Enron
     * </ul>
     * @param iOffSet off set i.e. how many entries from the beginning of a query is NOT required to return
     * @param iNoRec Number of records this function wanted to return
     * @param iMode mode of queryinf
     * @param sStatus to put the status of the query ("Y" or "N")
     * @return table of corporates if the function's executed okay, otherwise null
     */
    public VAdminDataTable queryCorporate(String sFilter, int iOffSet, int iNoRec, int iMode, String [] sStatus)
    {
        final String TC = "qryCorporate";
        int iRec;

        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[6];


        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = String.valueOf(iNoRec); // How many records expected
        sField[3] = String.valueOf(iMode); // Query mode
        sField[4] = String.valueOf(iOffSet); // Offset
            if (sFilter == null || sFilter.trim().length() < 1)
                sField[5] = "*ALL";
            else
                sField[5] = sFilter;

        as.addField(sField); // Add it into the client app
        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "4220"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return null;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return null;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            String[] sFld = { "vacoid", "vaconm", "vacadd", "vacoct", "vacpcd" };
            VAdminDataTable table = new VAdminDataTable();
            sStatus[0] = vReturn.get(3).toString().trim() ;

            iRec = Integer.parseInt(vReturn.get(2).toString().trim());// total records

            for (int i = 0; i < vReturn.size() - 4; i++) {
                byte[] ecData = (byte[]) vReturn.get(i + 4);
                byte[] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData == null) {
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return null;
                }

                String s = new String(dcData).substring(1).strip();
                String[] xdata = s.strip().split(Character.toString('\u0005'));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
                    VAdminDataRecord rec = new VAdminDataRecord(sFld);
                    rec.setField(sFld[0], xfld[0]);
                    rec.setField(sFld[1], xfld[1]);
                    rec.setField(sFld[2], xfld[2]);
                    rec.setField(sFld[3], xfld[3]);
                    rec.setField(sFld[4],xfld[4]);
                    table.add( rec );
                }
            }
            if(table.count()!=iRec)
                table.clear();
            m_sError = "";
            return table;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }


    }

    /**
     * Description : To select Customer and He'r status by included channel
     *
     * @param sFilter filter string which will be used in querying process
     * <br></br><ul>
     * <li>If you want all customer and his statuses, pass null to this method</li>
     * <li>The aformation of the filter means that you will use the field separator (chr(7)) as a separator between different field
     * and chr(&) to separate different values for the same field(OR condition). For example
     * <li>sFilter = vacuid[=10000&vacuna[=Sample Name&vacuct[=Sample City
     * <li>customer id in 12345, or 12346, or 12347 and customer name like sample and status genderal
     * <li>sFilter = vacuid[=12345&vacuid[=12346&vacuid[=12347&vacuna[%sample&vaccst[=G
     * </ul>
     * @param iOffSet off set i.e. how many entries from the beginning of a query is NOT required to return
     * @param iNoRec Number of records this function wanted to return
     * @param iMode mode of queryinf
     * @param sStatus to put the status of the query ("Y" or "N")
     * @return table of corporates if the function's executed okay, otherwise null
     */
    public VAdminDataTable queryCorporateByAdminChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String [] sStatus)
    {
        final String TC = "queryCorporateByAdminChannel";
        int iRec;

        VAClientApplication as = new VAClientApplication();
        String [] sField = new String[6];


        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = String.valueOf(iNoRec); // How many records expected
        sField[3] = String.valueOf(iMode); // Query mode
        sField[4] = String.valueOf(iOffSet); // Offset
            if (sFilter == null || sFilter.trim().length() < 1)
                sField[5] = "*ALL";
            else
                sField[5] = sFilter;

        as.addField(sField); // Add it into the client app
        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "4221"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = TC + "::" + m_admClient.getError();
            return null;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return null;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return null;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            String[] sFld = { "vacoid", "vaconm", "vacadd", "vacoct", "vacpcd" };
            VAdminDataTable table = new VAdminDataTable();
            sStatus[0] = vReturn.get(3).toString().trim() ;

            iRec = Integer.parseInt(vReturn.get(2).toString().trim());// total records

            for (int i = 0; i < vReturn.size() - 4; i++) {
                byte[] ecData = (byte[]) vReturn.get(i + 4);
                byte[] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData == null) {
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return null;
                }

                String s = new String(dcData).substring(1).strip();
                String[] xdata = s.strip().split(Character.toString('\u0005'));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
                    VAdminDataRecord rec = new VAdminDataRecord(sFld);
                    rec.setField(sFld[0], xfld[0]);
                    rec.setField(sFld[1], xfld[1]);
                    rec.setField(sFld[2], xfld[2]);
                    rec.setField(sFld[3], xfld[3]);
                    rec.setField(sFld[4],xfld[4]);
                    table.add( rec );
                }
            }
            if(table.count()!=iRec)
                table.clear();
            m_sError = "";
            return table;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }


    }

    /**
     * Description : To delete Corporate ID. All Channels and Tokens under the corporate ID will be removed
     *
     * @param sCorpID Corporate ID.(Mandatory) <br/>
     * Store error message if authentication fails.
     * @return true if the functions' executed ok, otherwise false
     */
    public boolean deleteCorporate(String sCorpID) {

        final String TC = "delCorporate";
        VAClientApplication as = new VAClientApplication();
        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Admin Id cannot be null";
            return false;
        }

        String [] sField = new String[3];

        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corpid

        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "3220"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): delete request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }
    }

    /**
     * Description : To delete Corporate ID. specified channel and Tokens under the corporate ID will be removed
     *
     * @param sCorpID Corporate ID.(Mandatory) <br/>
     * Store error message if authentication fails.
     * @param sTokenCondition the tokens' status which will be deleted  (Mandatory)
     * @return true if the functions' executed ok, otherwise false
     */
    public boolean deleteCorporate(String sCorpID, String sTokenCondition)
    {

        final String TC = "delCorporate";
        VAClientApplication as = new VAClientApplication();
        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Id cannot be null";
            return false;
        }

        if(sTokenCondition == null || sTokenCondition.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Token Condition cannot be null";
            return false;
        }

        String [] sField = new String[4];

        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corpid
        sField[3] = sTokenCondition; // Token condition

        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "3221"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): delete request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }
    }

    /**
     * Description : To delete specified channel under the corporate ID. Tokens under the corporate ID will be removed
     *
     * @param sCorpID Corporate ID (Mandatory) <br/>
     * @param sChannel the Channel type(Mandatory) <br/>
     * @param sTokenCondition the tokens' status which will be deleted  (Mandatory)<br/>
     * @return true if the functions' executed ok, otherwise false
     */
    public boolean deleteCorporateA(String sCorpID,String sChannel, String sTokenCondition)
    {

        final String TC = "delCorporateA";
        VAClientApplication as = new VAClientApplication();
        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Id cannot be null";
            return false;
        }

        if(sTokenCondition == null || sTokenCondition.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Token Condition cannot be null";
            return false;
        }

        String [] sField = new String[5];

        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corpid
        sField[3] = sChannel; // Channel
        sField[4] = sTokenCondition; // Token condition

        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "3222"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): delete request error";
            return false;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }
    }

    /**
     * Description : clone corporate's channel
     *
     * @param sCorpID Corporate ID(Mandatory) <br/>
     * @param sChannelFrom Channel type from user input(Mandatory) <br/>
     * @param sChannelTo Channel tyoe to user input(Mandatory)<br/>
     * @param sDeleteChannelFrom is delete channel from or not(Mandatory)<br/>
     * @return true if the functions' executed ok, otherwise false
     */
     public boolean cloneCorporate(String sCorpID, String sChannelFrom, String sChannelTo, String sDeleteChannelFrom)
    {

        final String TC = "cloneCorporate";
        VAClientApplication as = new VAClientApplication();
        //
        //  The following parameters cannot be empty, if any one of them
        //  is empty, then set an error message and return
        //

        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Id cannot be null";
            return false;
        }

        if(sChannelFrom == null || sChannelFrom.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Channel From cannot be null";
            return false;
        }

        if(sChannelTo == null || sChannelTo.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Channel To cannot be null";
            return false;
        }

        if(sDeleteChannelFrom == null || sDeleteChannelFrom.equals("") || (!sDeleteChannelFrom.equalsIgnoreCase("Y") && !sDeleteChannelFrom.equalsIgnoreCase("N") ))
        {
            m_sError = "9998 Admin Error("+ TC + "): Invalid is Delete Channel FromS";
            return false;
        }


        String [] sField = new String[6];

        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corpid
        sField[3] = sChannelFrom; // Channel From
        sField[4] = sChannelTo; // Channel to
        sField[5] = sDeleteChannelFrom; // is delete channel from or not

        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "1229"); // Set the application type

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
        {
            m_sError = "9998 Admin Error("+ TC + "): delete request error";
            return false;
        }

        if (!m_admClient.doTransaction())
        {
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey))
        {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1)
        {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000"))
        {
            m_sError = "";
            return true;
        } else
        {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return false;
        }
    }

    /**
     * Description : To register a new Corporate ID record.
     *               Please note in case NULL is returned with an error message "no token created", you can still employ
     *               Token assignment method to assign tokens to the corporate manually later on.
     *
     * @param sCorpID Corporate ID.(Mandatory) <br/>
     * @param sCorpName Corporate Name(Mandatory) <br/>
     * @param sCorpAddress Corporate address(Mandatory) <br/>
     * @param sCorpCity Corporate city(Mandatory) <br/>
     * @param sPostCode Post Code (Mandatory) <br/>
     * @param sChannel Channel Type(Mandatory) <br/>
     * @param sTokenGroup Token group in which a token will be assigned to the corporate from. (Mandatory). <br/>
     * <ul>
     * <li>You can get all Token groups which are assigned to your Corporate from calling getCorporateTokenGroup(). By calling
     * queryTokenGroup, you can get a top level token group</li>
     * </ul>
     * @param sTokenQuantity number of tokens to be assigned to the corporate (Mandatory)<br/>
     * @param sSuperUserID Super User ID (Mandatory)<br/>
     * @param  sSuperUserName Super User Name (Mandatory)<br/>
     * @param sSuperUserAdditionalID Super User Additional ID (Mandatory)<br/>
     * Store error message if authentication fails.
     * @return Token IDs if the function's executed okay, otherwise null
     */
    public String[] addCorporateRegistration(String sCorpID, String sCorpName, String sCorpAddress, String sCorpCity, String sPostCode,
                                           String sChannel, String sTokenGroup, String sTokenQuantity,
                                           String sSuperUserID, String sSuperUserName, String sSuperUserAdditionalID)
    {

        final String TC = "addCorporateRegistration";
        VAClientApplication as = new VAClientApplication();
        if(sCorpID == null || sCorpID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Id cannot be null";
            return null;
        }

        if(sCorpName == null || sCorpName.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Customer Name cannot be null";
            return null;
        }

        if(sCorpCity == null || sCorpCity.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate City cannot be null";
            return null;
        }

        if(sCorpAddress == null || sCorpAddress.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Address cannot be null";
            return null;
        }

        if(sPostCode == null || sPostCode.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Corporate Post Code cannot be null";
            return null;
        }

        if(sChannel == null || sChannel.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Channel Type cannot be null";
            return null;
        }

        if(sTokenGroup == null || sTokenGroup.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Token Group cannot be null";
            return null;
        }

        if(sTokenQuantity == null || sTokenQuantity.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Token Quantity cannot be null";
            return null;
        }

        if( sSuperUserID == null || sSuperUserID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Super User ID cannot be null";
            return null;
        }

        if(sSuperUserName == null || sSuperUserName.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Super User Name cannot be null";
            return null;
        }

        if(sSuperUserAdditionalID == null || sSuperUserAdditionalID.equals("") )
        {
            m_sError = "9998 Admin Error("+ TC + "): Super User Additional ID cannot be null";
            return null;
        }

        String [] sField = new String[13];
        sField[0] = m_sUserId; // User Id
        sField[1] = m_sLanguage;  // Language
        sField[2] = sCorpID; // Corp id
        sField[3] = sCorpName; // Corp Name
        sField[4] = sCorpAddress; // Corp address
        sField[5] = sCorpCity; // Corp City
        sField[6] = sPostCode; // Post Code
        sField[7] = sChannel; // Channel
        sField[8] = sTokenGroup; // Token Group
        sField[9] = sTokenQuantity; // Token Quantity
        sField[10] = sSuperUserID; // Super User ID
        sField[11]= sSuperUserName; // Super User Name
        sField[12] = sSuperUserAdditionalID; // Super User Additional ID


        as.addField(sField); // Add it into the client app

        as.setClientID(m_sAgentId);  // Set the ID to the client app
        as.setAppCode(m_sAgentType, "1221"); // Set the application code

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error("+ TC + "): create request error";
            return null;
        }

        if (!m_admClient.doTransaction()){
            m_sError = "9998 Admin Error("+ TC + "): " + m_admClient.getError();
            return null;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error("+ TC + "): read response error";
            return null;
        }

        Vector vReturn = as.getField();

        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error("+ TC + "): return error";
            return null;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            Vector tokenList = new Vector();

            m_sError = "";

            for (int i = 0; i < vReturn.size() - 2; i++) {
                byte[] ecData = (byte[]) vReturn.get(i + 2);
                byte[] dcData = VCipherDES.decrypt(ecData,m_bSessionKey);
                if (dcData == null) {
                    m_sError = "9998 Admin Error("+ TC + "): Failed to decrypt data";
                    return null;
                }

                String s = new String(dcData).substring(1).trim();
                String[] xdata = s.trim().split(Character.toString('\u0005'));

                for (int j = 0; j < xdata.length; j++) {
                    tokenList.add( xdata[j] );
                }
            }
            if(tokenList.size() > 0 )
            {
                String [] tokens = new String[tokenList.size()];
                for(int i=0; i < tokenList.size(); i++)
                    tokens[i] = (String) tokenList.get(i);
                return tokens;
            }
            else
                return null;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
            return null;
        }
    }



    /**
     * @param sCorpID java.lang.String
     * @param sCorpName java.lang.String
     * @param sCorpAddress java.lang.String
     * @param sCorpCity java.lang.String
     * @param sPostCode java.lang.String
     * @param sChannel java.lang.String
     * @param sSuperUserID java.lang.String
     * @param sSuperUserName java.lang.String
     * @param sSuperUserAdditionalID java.lang.String
     * @param sTokenSN java.lang.String
     * @return boolean
     */
    public boolean addCorporateRegistration(String sCorpID, String sCorpName,
            String sCorpAddress, String sCorpCity, String sPostCode,
            String sChannel, String sSuperUserID, String sSuperUserName,
            String sSuperUserAdditionalID, String sTokenSN) {
        String TC = "addCorporateRegistration";

        VAClientApplication as = new VAClientApplication();

        // The checks run in this order and stop at the first empty or null argument, so only that
        // one is reported. City is checked before address. sTokenSN is not checked and is sent as
        // given, null included.
        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Id cannot be null";
            return false;
        } else if (sCorpName == null || sCorpName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Name cannot be null";
            return false;
        } else if (sCorpCity == null || sCorpCity.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate City cannot be null";
            return false;
        } else if (sCorpAddress == null || sCorpAddress.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Address cannot be null";
            return false;
        } else if (sPostCode == null || sPostCode.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Post Code cannot be null";
            return false;
        } else if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Channel Type cannot be null";
            return false;
        } else if (sSuperUserID == null || sSuperUserID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User ID cannot be null";
            return false;
        } else if (sSuperUserName == null || sSuperUserName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User Name cannot be null";
            return false;
        } else if (sSuperUserAdditionalID == null
                || sSuperUserAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Super User Additional ID cannot be null";
            return false;
        }

        // Fields are positional: the receiver reads them by index, so the order here and the array
        // size of 12 must stay as they are for this app code.
        String sField[] = new String[12];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCorpName;
        sField[4] = sCorpAddress;
        sField[5] = sCorpCity;
        sField[6] = sPostCode;
        sField[7] = sChannel;
        sField[8] = sSuperUserID;
        sField[9] = sSuperUserName;
        sField[10] = sSuperUserAdditionalID;
        sField[11] = sTokenSN;

        as.addField(sField);
        as.setClientID(m_sAgentId);
        // The app code selects the operation on the receiving side. This method and
        // addCorporateRegistrationMultipleChannel build identical requests and differ only in this
        // code.
        as.setAppCode(m_sAgentType, "1222");
        // The same session key must be used to create the request and to read the response below,
        // or the read fails.
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        // A missing or empty reply is treated as a failure even though the transaction itself
        // succeeded.
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // Only a first returned field of "0000" (after trim) counts as success, and it clears
        // m_sError. Any other code becomes m_sError as the trimmed first and second fields joined
        // by one space.
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            m_sError = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();
            return false;
        }

        return true;
    }

    /**
     * @param sCorpID java.lang.String
     * @param sCorpName java.lang.String
     * @param sCorpAddress java.lang.String
     * @param sCorpCity java.lang.String
     * @param sPostCode java.lang.String
     * @param sChannel java.lang.String
     * @param sSuperUserID java.lang.String
     * @param sSuperUserName java.lang.String
     * @param sSuperUserAdditionalID java.lang.String
     * @param sTokenSN java.lang.String
     * @return boolean
     */
    public boolean addCorporateRegistrationMultipleChannel(String sCorpID,
            String sCorpName, String sCorpAddress, String sCorpCity,
            String sPostCode, String sChannel, String sSuperUserID,
            String sSuperUserName, String sSuperUserAdditionalID,
            String sTokenSN) {
        // The validation and field layout are the same as in the twelve-field
        // addCorporateRegistration. Only the app code differs.
        String TC = "addCorporateRegistrationMultipleChannel";

        VAClientApplication as = new VAClientApplication();

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Id cannot be null";
            return false;
        } else if (sCorpName == null || sCorpName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Name cannot be null";
            return false;
        } else if (sCorpCity == null || sCorpCity.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate City cannot be null";
            return false;
        } else if (sCorpAddress == null || sCorpAddress.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Address cannot be null";
            return false;
        } else if (sPostCode == null || sPostCode.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Post Code cannot be null";
            return false;
        } else if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Channel Type cannot be null";
            return false;
        } else if (sSuperUserID == null || sSuperUserID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User ID cannot be null";
            return false;
        } else if (sSuperUserName == null || sSuperUserName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User Name cannot be null";
            return false;
        } else if (sSuperUserAdditionalID == null
                || sSuperUserAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Super User Additional ID cannot be null";
            return false;
        }

        String sField[] = new String[12];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCorpName;
        sField[4] = sCorpAddress;
        sField[5] = sCorpCity;
        sField[6] = sPostCode;
        sField[7] = sChannel;
        sField[8] = sSuperUserID;
        sField[9] = sSuperUserName;
        sField[10] = sSuperUserAdditionalID;
        sField[11] = sTokenSN;

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1228");
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            m_sError = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();
            return false;
        }

        return true;
    }

    /**
     * @param sCorpID java.lang.String
     * @param sCorpName java.lang.String
     * @param sChannel java.lang.String
     * @param sTokenSN java.lang.String[]
     * @return boolean
     */
    public boolean addCorporateRegistration(String sCorpID, String sCorpName,
            String sChannel, String sTokenSN[]) {
        String TC = "addCorporateRegistration";

        VAClientApplication as = new VAClientApplication();

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Id cannot be null";
            return false;
        } else if (sCorpName == null || sCorpName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Name cannot be null";
            return false;

        } else if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Channel Type cannot be null";
            return false;
        } else if (sTokenSN == null || sTokenSN.length < 1) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Token SN cannot be null";
            return false;
        }

        // There are five fixed slots, then one slot per token in the caller's order. Three tokens
        // give 8 slots, with the tokens at 5..7. Array elements are copied unchecked, so null
        // entries are sent as null.
        String sField[] = new String[5 + sTokenSN.length];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCorpName;
        sField[4] = sChannel;
        for (int i = 0; i < sTokenSN.length; i++) {
            sField[5 + i] = sTokenSN[i];
        }

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1223");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            m_sError = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();
            return false;
        }

        return true;
    }

    /**
     * @param sCorpID java.lang.String
     * @param sCorpName java.lang.String
     * @param sChannel java.lang.String
     * @param sSuperUserID java.lang.String
     * @param sSuperUserName java.lang.String
     * @param sSuperUserAdditionalID java.lang.String
     * @param sTokenSN java.lang.String[]
     * @return boolean
     */
    public boolean addCorporateRegistration(String sCorpID, String sCorpName,
            String sChannel, String sSuperUserID, String sSuperUserName,
            String sSuperUserAdditionalID, String sTokenSN[]) {
        String TC = "addCorporateRegistration";

        VAClientApplication as = new VAClientApplication();

        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Id cannot be null";
            return false;
        } else if (sCorpName == null || sCorpName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate Name cannot be null";
            return false;
        } else if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Channel Type cannot be null";
            return false;
        } else if (sSuperUserID == null || sSuperUserID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User ID cannot be null";
            return false;
        } else if (sSuperUserName == null || sSuperUserName.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Corporate User Name cannot be null";
            return false;
        } else if (sSuperUserAdditionalID == null
                || sSuperUserAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Super User Additional ID cannot be null";
            return false;
        } else if (sTokenSN == null || sTokenSN.length < 1) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Token SN cannot be null";
            return false;
        }

        // There are eight fixed slots, then the tokens. Two tokens give 10 slots, with the tokens
        // at 8 and 9.
        String sField[] = new String[8 + sTokenSN.length];

        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCorpName;
        sField[4] = sChannel;
        sField[5] = sSuperUserID;
        sField[6] = sSuperUserName;
        sField[7] = sSuperUserAdditionalID;
        for (int i = 0; i < sTokenSN.length; i++) {
            sField[8 + i] = sTokenSN[i];
        }

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1227");

        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            // A third returned field other than the literal "NULL" is appended after " at ", so
            // "E1", "msg", "X" gives "E1 msg at X". When that field is "NULL", only the code and
            // message are joined.
            if (vReturn.get(2).toString().trim().equals("NULL")) {
                m_sError = vReturn.get(0).toString().trim() + " "
                        + vReturn.get(1).toString().trim();
            } else {
                m_sError = vReturn.get(0).toString().trim() + " "
                        + vReturn.get(1).toString().trim() + " at "
                        + vReturn.get(2).toString().trim();
            }
            return false;
        }

        return true;
    }

    /**
     * @param sCustID java.lang.String
     * @param sCustAdditionalID java.lang.String
     * @param sNewCustAdditionalID java.lang.String
     * @param sCustChannel java.lang.String
     * @param sCustStatus java.lang.String
     * @param sCustTokenSN java.lang.String
     * @param sCustNewToken java.lang.String
     * @param sOldTokenCondition java.lang.String
     * @param mode int, 0 adds, any other value edits
     * @return boolean
     */
    public boolean addEditCustomerRetailChannel(String sCustID,
            String sCustAdditionalID, String sNewCustAdditionalID,
            String sCustChannel, String sCustStatus, String sCustTokenSN,
            String sCustNewToken, String sOldTokenCondition, int mode) {

        // Mode 0 adds and any other value edits. TC only labels error messages, and the mode also
        // picks the field layout and the app code.
        String TC = null, sField[] = null;
        if (mode == 0) {
            TC = "addCustomerRetailChannel";
        } else {
            TC = "editCustomerRetailChannel";
        }

        VAClientApplication as = new VAClientApplication();

        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Id cannot be null";
            return false;
        } else if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Additional Id cannot be null";
            return false;
        } else if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC
                    + "): Customer Channel cannot be null";
            return false;
        } else if (sOldTokenCondition != null
                && sOldTokenCondition.length() != 0
                && sOldTokenCondition.equals("null") == false) {
            int condition = number(sOldTokenCondition);
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC
                        + "): Invalid Token Condition";
                return false;
            }
        }
        // Status and token serial number are required only when adding. When editing they may be
        // empty and are sent as "null".
        if (mode == 0) {
            if (sCustStatus == null || sCustStatus.equals("")) {
                m_sError = "9998 Admin Error(" + TC
                        + "): Customer Status cannot be null";
                return false;
            } else if (sCustTokenSN == null || sCustTokenSN.equals("")) {
                m_sError = "9998 Admin Error(" + TC
                        + "): Token Serial Number cannot be null";
                return false;
            }
        }
        if (mode == 0) {

            // Add mode sends seven fields and does not send the new additional id, new token or
            // token condition.
            sField = new String[7];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sCustID;
            sField[3] = sCustAdditionalID;
            // The channel is known to be non-null here because of the check above. It is sent in
            // upper case whatever case the caller used.
            sField[4] = sCustChannel.toUpperCase();
            // A status made only of blanks passes the empty check above, but here it trims to
            // length 0 and is sent as the literal "null". So "  " becomes "null".
            sField[5] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus
                    : "null";
            sField[6] = (sCustTokenSN != null && sCustTokenSN.trim().length() >= 1) ? sCustTokenSN
                    : "null";

            as.addField(sField);
        } else {

            // Edit mode sends nine fields. sNewCustAdditionalID is not checked and is sent as
            // given.
            sField = new String[9];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sCustID;
            sField[3] = sCustAdditionalID;
            sField[4] = sNewCustAdditionalID;
            sField[5] = sCustChannel.toUpperCase();
            sField[6] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus
                    : "null";
            // Edit mode sends sCustNewToken in this slot. sCustTokenSN is not sent at all when
            // editing.
            sField[7] = (sCustNewToken != null && sCustNewToken.trim().length() >= 1) ? sCustNewToken
                    : "null";
            // The condition goes out exactly as given, including null, empty or "null", because
            // the range check above skips those values.
            sField[8] = sOldTokenCondition;
            as.addField(sField);
        }
        as.setClientID(m_sAgentId);

        // The app code must match the layout built above: 1210 goes with the seven-field add
        // request and 2210 with the nine-field edit request.
        if (mode == 0) {

            as.setAppCode(m_sAgentType, "1210");
        } else {

            as.setAppCode(m_sAgentType, "2210");

        }
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
            m_sError = "9998 Admin Error(" + TC
                    + "): create request error";
            return false;
        }

        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): "
                    + m_admClient.getError();
            return false;
        }

        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
            m_sError = "9998 Admin Error(" + TC
                    + "): read response error";
            return false;
        }

        Vector vReturn = as.getField();
        if (vReturn == null || vReturn.size() < 1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
        } else {
            m_sError = vReturn.get(0).toString().trim() + " "
                    + vReturn.get(1).toString().trim();
            return false;
        }

        return true;
    }



   /** Add or edit customer retail with channel only.
     *
     * Summary : Requesting the server for adding/updating customer channel only data
     * Method : addEditCustomerRetailChannelOnly
     * 
     * 1) Check data
     * 2) Build request fields
     * 3) Create request packet
     * 4) Send the add/edit customer channel request
     * 5) Get Response packet from the server
     * 6) Success Return True
     * 
     * @param sCustID
     * @param sCustAdditionalID
     * @param sCustChannel
     * @param sCustStatus
     * @param sCustTokenSN
     * @param sOldTokenCondition
     * @param mode 0 to add, any other value to edit
     * @return true or false
     */
    public boolean addEditCustomerRetailChannelOnly(String sCustID, String sCustAdditionalID, String sCustChannel, String sCustStatus,
            String sCustTokenSN, String sOldTokenCondition, int mode) {

        // TC only labels error messages, so they show which operation failed.
        String TC;
        // A mode of 0 means add. Any other value means edit.
        if (mode==0) {
            TC = "addCustomerRetailChannelOnly";
        } else {
            TC = "editCustomerRetailChannelOnly";
        }
        // A fresh VAClientApplication per call. The same object builds the request and later reads
        // the response, so getField returns the response fields.
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return false;
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }

        // Status is mandatory only when adding. When editing, the old token condition is
        // range-checked instead.
        if (mode==0) {
            if (sCustStatus==null || sCustStatus.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
                return false;
            }
        } else {
            // An empty, null or literal "null" condition skips the range check. Otherwise it must
            // parse to 1 through 9; non-numeric text is refused as an invalid condition.
            if (sOldTokenCondition != null && sOldTokenCondition.length() != 0 && !sOldTokenCondition.equals("null")) {
                int condition = number(sOldTokenCondition);
                if (condition < 1 || condition > 9) {
                    m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                    return false;
                }
            }
        }

        // 2)
        if (mode==0) {
            // 3)
            String[] sField = {m_sUserId, m_sLanguage, sCustID, sCustAdditionalID, sCustChannel.toUpperCase(), sCustStatus, (sCustTokenSN!=null && sCustTokenSN.trim().length()>=1 ? sCustTokenSN : "null")};
            // The channel is upper-cased before sending. A missing or blank token serial is sent
            // as the text "null".
            as.addField(sField);
        } else {
            // In edit mode, blank or whitespace-only optional values go to the server as the
            // literal text "null". The server request always keeps eight positions.
            String[] sField = {m_sUserId, m_sLanguage, sCustID, (sCustAdditionalID!=null && sCustAdditionalID.trim().length()>=1 ? sCustAdditionalID : "null"), sCustChannel.toUpperCase(),
                      (sCustStatus!=null && sCustStatus.trim().length()>=1 ? sCustStatus : "null"),
                      (sCustTokenSN!=null && sCustTokenSN.trim().length()>=1 ? sCustTokenSN : "null"),
                      (sOldTokenCondition!=null && sOldTokenCondition.trim().length()>=1 ? sOldTokenCondition : "null")};
            as.addField(sField);
        }
        // The client ID and app code must be set before create() builds the packet below.
        as.setClientID(m_sAgentId);
        if (mode==0) {
            // The app code picks the server operation and must agree with the mode that chose TC.
            as.setAppCode(m_sAgentType, "1209");
        } else {
            as.setAppCode(m_sAgentType, "2217");
        }

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        // Sends the request and waits for the reply. The transport's own error text is carried
        // into m_sError.
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }
        // Field 0 is the status code, and "0000" means success. Otherwise fields 0 and 1 are
        // joined as the error code and details.
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            // The server's code and details replace the "9998" form used for client-side failures.
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return false;
        }
    }

    /** Delete customer retail with channel only.
     *
     * Summary : Deleting customer channel only
     * Method : deleteCustomerRetailChannelOnly <br>
     * 1) Check the mandatory data <br>
     * 2) Build request fields <br>
     * 3) Create request packet <br>
     * 4) Send the delete customer channel request <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return True
     * 
     * @param sCustID
     * @param sCustAdditionalID
     * @param sCustChannel
     * @param sOldTokenCondition
     * @return true or false
     */
    public boolean deleteCustomerRetailChannelOnly(String sCustID, String sCustAdditionalID, String sCustChannel, String sOldTokenCondition) {

        String TC = "deleteCustomerRetailChannelOnly";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        // The additional ID is mandatory for deletion, as is the channel below.
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return false;
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }
        if (sOldTokenCondition != null && sOldTokenCondition.length() != 0 && !sOldTokenCondition.equals("null")) {
            int condition = number(sOldTokenCondition);
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                return false;
            }
        }

        // 2)
        // 3)
        String[] sField = {m_sUserId, m_sLanguage, sCustID, sCustAdditionalID, sCustChannel.toUpperCase(), sOldTokenCondition};
        // The old token condition is sent as passed, without the "null" substitution used by the
        // edit methods.
        as.addField(sField);
        as.setClientID(m_sAgentId);
        // App code 3211 selects the delete operation. Fields must be set before create().
        as.setAppCode(m_sAgentType, "3211");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }
        
        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return false;
        }
    }

    /** Register customer retail with virtual token.
     *
     * Summary : Request the server to register customer retail with virtual token
     * Method : registerCustomerRetailWithVirtualToken <br>
     * 1) Check data <br>
     * 2) Build request fields <br>
     * 3) Create request packet <br>
     * 4) Send the register request for customer, channel and token group <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return the third response field
     * 
     * @param sCustID
     * @param sCustName
     * @param sCustAdditionalID
     * @param sCustChannel
     * @param sCustStatus
     * @param sTokenGroup
     * @return the third response field on success, otherwise null
     */
    public String registerCustomerRetailWithVirtualToken(String sCustID, String sCustName, String sCustAdditionalID, String sCustChannel, String sCustStatus, String sTokenGroup) {

        String TC = "registerCustomerRetailWithVirtualToken";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return null;
        }
        if (sCustName==null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return null;
        }
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return null;
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return null;
        }
        if (sCustStatus==null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return null;
        } else if (number(sCustStatus)<0 || number(sCustStatus)>2) {
            // Reached when the status is not a number from 0 to 2.
            m_sError = "9998 Admin Error(" + TC + "): Invalid Customer Status";
            return null;
        }
        
        // A token group is mandatory for registration.
        if (sTokenGroup==null || sTokenGroup.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
            return null;
        }

        // 2)
        // 3)
        String[] sField = {m_sUserId, m_sLanguage, sCustID, sCustName, sCustAdditionalID, sCustChannel, sCustStatus, sTokenGroup};
        // The channel goes out as given here, without the upper-casing used by the channel-only
        // methods.
        as.addField(sField);
        as.setClientID(m_sAgentId);
        // App code 1213 selects this registration. Fields must be set before create().
        as.setAppCode(m_sAgentType, "1213");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            // On success the result is the third response field, trimmed, or null when the
            // response has none.
            if (vReturn.size()>2)
                return vReturn.get(2).toString().trim();
            return null;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return null;
        }
    }

    /** Register customer retail with virtual token and additional info.
     *
     * Summary : Request the server to register customer retail with virtual token and additional info
     * Method : registerCustomerRetailWithVirtualTokenAndAdditionalInfo <br>
     * 1) Check data <br>
     * 2) Build request fields <br>
     * 3) Create request packet <br>
     * 4) Send the register request for customer, channel and token group <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return the third response field
     * 
     * @param sCustID
     * @param sCustName
     * @param sCustAdditionalID
     * @param sCustChannel
     * @param sCustStatus
     * @param sTokenGroup
     * @param sAdditionalInfo
     * @return the third response field on success, otherwise null
     */
    public String registerCustomerRetailWithVirtualTokenAndAdditionalInfo(String sCustID, String sCustName, String sCustAdditionalID, String sCustChannel,
            String sCustStatus, String sTokenGroup, String sAdditionalInfo) {

        String TC = "registerCustomerRetailWithVirtualTokenAndAdditionalInfo";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return null;
        }
        if (sCustName==null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return null;
        }
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return null;
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return null;
        }
        if (sCustStatus==null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return null;
        } else if (number(sCustStatus)<0 || number(sCustStatus)>2) {
            // Same rule as the other register method: the status must parse to 0, 1 or 2.
            m_sError = "9998 Admin Error(" + TC + "): Invalid Customer Status";
            return null;
        }
        
        if (sTokenGroup==null || sTokenGroup.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
            return null;
        }

        // Additional info is mandatory, unlike the optional fields of the edit methods.
        if (sAdditionalInfo==null || sAdditionalInfo.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Additional Info cannot be null";
            return null;
        }

        // 2)
        // 3)
        String[] sField = {m_sUserId, m_sLanguage, sCustID, sCustName, sCustAdditionalID, sCustChannel, sCustStatus, sTokenGroup, sAdditionalInfo};
        as.addField(sField);
        as.setClientID(m_sAgentId);
        // App code 1217 selects this registration variant.
        as.setAppCode(m_sAgentType, "1217");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return null;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return null;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return null;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return null;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            // The third response field, trimmed, is the success value. A response without it
            // yields null, as does every failure.
            if (vReturn.size()>2)
                return vReturn.get(2).toString().trim();
            return null;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return null;
        }
    }

    /** Edit customer retail multiple channel.
     *
     * Summary : Request the server to Edit Customer Retail multiple channel
     * Method : editCustomerRetailMultipleChannel <br>
     * 1) Check data <br>
     * 2) Split the channel list <br>
     * 3) Build request fields <br>
     * 4) Send the edit customer multiple channel request <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return True
     * 
     * @param sCustID
     * @param sCustAdditionalID
     * @param sNewCustAdditionalID
     * @param sCustChannel channels separated by ';'
     * @param sCustStatus
     * @param sCustNewToken
     * @param sOldTokenCondition
     * @param sSelectedChannel
     * @return true or false
     */
    public boolean editCustomerRetailMultipleChannel(String sCustID, String sCustAdditionalID, String sNewCustAdditionalID, String sCustChannel, String sCustStatus,
            String sCustNewToken, String sOldTokenCondition, String sSelectedChannel) {

        String TC = "editCustomerRetailMultipleChannel";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (sCustAdditionalID==null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
            return false;
        }
        // The channel list must be non-empty. It is split on ';' below, one request field per
        // channel.
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }
        if (sOldTokenCondition != null && sOldTokenCondition.length() != 0 && !sOldTokenCondition.equals("null")) {
            int condition = number(sOldTokenCondition);
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                return false;
            }
        }

        // 2)
        String[] sChannel = sCustChannel.split(";");
        // 3)
        String sField[] = new String[9 + sChannel.length];
        // Indices 0 to 8 are fixed and the channels follow from index 9. For example, "sms;web"
        // splits into 2 entries, giving an array of 11 with channels at 9 and 10. String.split
        // drops trailing empty entries, so "sms;" yields one channel.
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCustID;
        sField[3] = sCustAdditionalID;
        sField[4] = sNewCustAdditionalID;
        // Missing or blank status, new token and selected channel are sent as the text "null".
        sField[5] = (sCustStatus!=null && sCustStatus.trim().length()>=1 ? sCustStatus : "null");
        sField[6] = (sCustNewToken!=null && sCustNewToken.trim().length()>=1 ? sCustNewToken : "null");
        // The old token condition is passed through as given, so it may be Java null or the text
        // "null" here.
        sField[7] = sOldTokenCondition;
        sField[8] = (sSelectedChannel!=null && sSelectedChannel.trim().length()>=1 ? sSelectedChannel : "null");
        for (int i=0; i<sChannel.length; i++) {
            // The offset of 9 must match the count of fixed fields above and the 9 in the array
            // size.
            sField[9 + i] = sChannel[i].toUpperCase(); // Start From 9
        }
        as.addField(sField);

        as.setClientID(m_sAgentId);
        // App code 2215 selects the multiple-channel edit for retail customers.
        as.setAppCode(m_sAgentType, "2215");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return false;
        }
    }

    /** Edit corporate user multiple channel.
     *
     * Summary : Edit Corporate User multiple channel
     * Method : editCorporateUserMultipleChannel <br>
     * 1) Check data <br>
     * 2) Build request fields <br>
     * 3) Create request packet <br>
     * 4) Send the edit corporate user channel request <br>
     * 5) Get Response packet from the server <br>
     * 6) Success Return True
     * 
     * @param sCorpID
     * @param sCustID
     * @param sNewCustAdditionalID
     * @param sCustStatus
     * @param sCustNewToken
     * @param sOldTokenCondition
     * @param sCustChannel
     * @return true or false
     */
    public boolean editCorporateUserMultipleChannel(String sCorpID, String sCustID, String sNewCustAdditionalID, String sCustStatus,
            String sCustNewToken, String sOldTokenCondition, String sCustChannel) {

        String TC = "editCorporateUserMultipleChannel";
        VAClientApplication as = new VAClientApplication();

        // 1)
        if (sCorpID==null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }
        if (sCustID==null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        // The condition is checked before the channel, so a bad condition is reported even when
        // the channel is also missing.
        if (sOldTokenCondition != null && sOldTokenCondition.length() != 0 && !sOldTokenCondition.equals("null")) {
            int condition = number(sOldTokenCondition);
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                return false;
            }
        }
        if (sCustChannel==null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }

        // 2)
        // 3)
        String[] sField = {m_sUserId, m_sLanguage, sCorpID, sCustID,
                  (sNewCustAdditionalID!=null && sNewCustAdditionalID.trim().length()>=1 ? sNewCustAdditionalID : "null"),
                  (sCustStatus!=null && sCustStatus.trim().length()>=1 ? sCustStatus : "null"),
                  (sCustNewToken!=null && sCustNewToken.trim().length()>=1 ? sCustNewToken : "null"),
                  (sOldTokenCondition!=null && sOldTokenCondition.trim().length()>=1 ? sOldTokenCondition : "null"),
                  sCustChannel.toUpperCase()};
        as.addField(sField);
        as.setClientID(m_sAgentId);
        // App code 2343 selects the corporate user channel edit.
        as.setAppCode(m_sAgentType, "2343");

        // 4)
        if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) { // VAClientApplication.create
            m_sError = "9998 Admin Error(" + TC + "): create request error";
            return false;
        }
        if (!m_admClient.doTransaction()) {
            m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
            return false;
        }

        // 5)
        if (!as.read(m_admClient.getResponse(), m_sSessionKey)) { // VAClientApplication.read
            m_sError = "9998 Admin Error(" + TC + "): read response error";
            return false;
        }
        Vector vReturn = as.getField();
        if (vReturn==null || vReturn.size()<1) {
            m_sError = "9998 Admin Error(" + TC + "): return error";
            return false;
        }

        // 6)
        if (vReturn.get(0).toString().trim().equals("0000")) {
            m_sError = "";
            return true;
        } else {
            m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim(); // Error Code + Err Details
            return false;
        }
    }



	public VAdminDataTable queryCustomerRetailChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerRetailChannel");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4210");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vactid"
					,"vacaid"
					,"vacttp"
					,"vactst"
					,"vactyp"
					,"vactsn"
					,"vactvt"
					,"vactrd"
					,"vacnam" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				sTemp = (new String(sData)).substring(1).strip().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].strip().split(Character.toString('\7'), -1);
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataRecord.setField(sFld[2], sTempRec[2]);
					oDataRecord.setField(sFld[3], sTempRec[3]);
					oDataRecord.setField(sFld[4], sTempRec[4]);
					oDataRecord.setField(sFld[5], sTempRec[5]);
					oDataRecord.setField(sFld[6], sTempRec[6]);
					oDataRecord.setField(sFld[7], sTempRec[7]);
					oDataRecord.setField(sFld[8], sTempRec[8]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	public VAdminDataTable queryCustomerCurrentToken(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerCurrentToken");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4211");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vactsn"
					,"vavtpr" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				sTemp = (new String(sData)).substring(1).strip().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].strip().split(Character.toString('\7'), -1);
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	public VAdminDataTable queryCustomerChannelVer2(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerChannelVer2");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4213");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vactid"
					,"vacaid"
					,"vacttp"
					,"vactsn"
					,"vbcgnm" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				sTemp = (new String(sData)).substring(1).strip().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].strip().split(Character.toString('\7'), -1);
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataRecord.setField(sFld[2], sTempRec[2]);
					oDataRecord.setField(sFld[3], sTempRec[3]);
					oDataRecord.setField(sFld[4], sTempRec[4]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	public boolean deleteCustomerRetailChannel(String sCustID, String sCustAdditionalID, String sCustChannel, String sTokenCondition)
	{
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		
		String					sFld[];
		String					TC = new String("delCustomerRetailChannel");
		
		if (sCustID == null || sCustID.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Admin Id cannot be null";
			return false;
		}
		
		if (sCustAdditionalID == null || sCustAdditionalID.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Admin Id cannot be null";
			return false;
		}
		
		if (sCustChannel == null || sCustChannel.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Admin Id cannot be null";
			return false;
		}
		
		if( sTokenCondition == null || sTokenCondition.length() <= 0 ) {
			
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Invalid Token Condition";
			return false;
		} else {
			if(sTokenCondition.equalsIgnoreCase("null")){
				
			} else {
				int condition = number(sTokenCondition);
				if(condition < 1 || condition > 9){
					
					m_sError = new String("9998") + " Admin Error("
							+ TC + "): Invalid Token Condition";
					return false;
				}
			}
		}

		sFld = new String[6];

		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = sCustID; //id
		sFld[3] = sCustAdditionalID; //additional id
		sFld[4] = sCustChannel; //channel
		sFld[5] = sTokenCondition; // token condition, 1-9 or "null"

		as.addField(sFld);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3210");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): delete request error";
			return false;
		}
		if (!m_admClient.doTransaction()){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return false;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return(false);
	}
	
	public VAdminDataTable queryCustomerRetailToken(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerRetailToken");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4082");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vavtsn"
					,"vavtst"
					,"vavtsd"
					,"vavtcd"
					,"vavtpr"
					,"vavtvt"
					,"vavtps"
					,"vavtrd"
					,"vavtif"
					,"vavtpf"
					,"vavtan"
					,"vavtm1"
					,"vavtm2"
					,"vavtm3"
					,"vavtm4"
					,"vavtm5"
					,"vavtm6"
					,"vavtm7"
					,"vavtm8"
					,"vavtcl" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				sTemp = (new String(sData)).substring(1).strip().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].strip().split(Character.toString('\7'), -1);
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataRecord.setField(sFld[2], sTempRec[2]);
					oDataRecord.setField(sFld[3], sTempRec[3]);
					oDataRecord.setField(sFld[4], sTempRec[4]);
					oDataRecord.setField(sFld[5], sTempRec[5]);
					oDataRecord.setField(sFld[6], sTempRec[6]);
					oDataRecord.setField(sFld[7], sTempRec[7]);
					oDataRecord.setField(sFld[8], sTempRec[8]);
					oDataRecord.setField(sFld[9], sTempRec[9]);
					oDataRecord.setField(sFld[10], sTempRec[10]);
					oDataRecord.setField(sFld[11], sTempRec[11]);
					oDataRecord.setField(sFld[12], sTempRec[12]);
					oDataRecord.setField(sFld[13], sTempRec[13]);
					oDataRecord.setField(sFld[14], sTempRec[14]);
					oDataRecord.setField(sFld[15], sTempRec[15]);
					oDataRecord.setField(sFld[16], sTempRec[16]);
					oDataRecord.setField(sFld[17], sTempRec[17]);
					oDataRecord.setField(sFld[18], sTempRec[18]);
					oDataRecord.setField(sFld[19], sTempRec[19]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	public VAdminDataTable queryCustomerRetailHistory(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String					sFld[];
		String					sTemp[],sTempRec[];
		byte[]					eData, sData;
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		VAdminDataTable			oDataTable;
		VAdminDataRecord		oDataRecord;
		String					TC = new String("queryCustomerRetailHistory");

		sFld = new String[6];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = String.valueOf(iNoRec);
		sFld[3] = String.valueOf(iMode);
		sFld[4] = String.valueOf(iOffSet);
		if (sFilter == null || sFilter.trim().length() < 1) sFld[5] = new String ("*ALL");
		else sFld[5] = sFilter;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4290");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return null;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true){
			sFld = new String[] {
					 "vachdt"
					,"vachtn"
					,"vachid"
					,"vachct"
					,"vachtr"
					,"vaades"
					,"vachrs"
					,"vachci" };
			oDataTable = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size()-4; i++) {
				eData = (byte [])vReturn.get(i+4);
				sData = VCipherDES.decrypt(eData, m_bSessionKey);
				if (sData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				sTemp = (new String(sData)).substring(1).strip().split(Character.toString('\5'));
				for (int j = 0; j < sTemp.length; j++) {
					sTempRec = sTemp[j].strip().split(Character.toString('\7'), -1);
					oDataRecord = new VAdminDataRecord(sFld);
					oDataRecord.setField(sFld[0], sTempRec[0]);
					oDataRecord.setField(sFld[1], sTempRec[1]);
					oDataRecord.setField(sFld[2], sTempRec[2]);
					oDataRecord.setField(sFld[3], sTempRec[3]);
					oDataRecord.setField(sFld[4], sTempRec[4]);
					oDataRecord.setField(sFld[5], sTempRec[5]);
					oDataRecord.setField(sFld[6], sTempRec[6]);
					oDataRecord.setField(sFld[7], sTempRec[7]);
					oDataTable.add(oDataRecord);
				}
			}
			if (oDataTable.count() != iRec) oDataTable.clear();
			m_sError = "";
			return(oDataTable);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	/**
	 * Add corporate token
	 */
	@SuppressWarnings("unchecked")
	public boolean addCorporateToken(String sCorpID, String sChannel, String sCorpTokenSN)
	{
		String					sFld[];
		Vector					vReturn;
		VAClientApplication		as = new VAClientApplication();
		String					TC = new String("addCorporateToken");

		if (sCorpID == null || sCorpID.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Corporate Id cannot be null";
			return false;
		}
		if (sCorpTokenSN == null || sCorpTokenSN.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Corporate Id cannot be null";
			return false;
		}
		if (sChannel == null || sChannel.equals("")){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): Channel cannot be null";
			return false;
		}

		sFld = new String[5];
		sFld[0] = m_sUserId;
		sFld[1] = m_sLanguage;
		sFld[2] = sCorpID;
		sFld[3] = sChannel.toUpperCase();
		if (sCorpTokenSN == null || sCorpTokenSN.trim().length() < 1) sFld[4] = new String ("null");
		else sFld[4] = sCorpTokenSN;
		as.addField(sFld);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1240");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): create request error";
			return false;
		}
		if (!m_admClient.doTransaction()){
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): " + m_admClient.getError();
			return false;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): read response error";
			return false;
		}
		vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = new String("9998") + " Admin Error("
					+ TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") == true) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return(false);
	}



// [CORPORATE TOKEN]

	public VAdminDataTable addCorporateTokenMultiple(String sCorpID, String sChannel, String sTokenGroup,int iAmount) {
		final String TC="addCorporateTokenMultiple"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return null;
		}
		
		if (sChannel==null || sChannel.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}
		
		if (sTokenGroup==null || sTokenGroup.equals(""))
			sTokenGroup="null";
		
		String [] sField=new String[6];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=sCorpID;
		sField[3]=sChannel.toUpperCase();
		sField[4]=sTokenGroup;
		sField[5]=String.valueOf(iAmount);
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1241");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return null;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return null;
		}
			
		// Build Token Table
		String []sFld={"token"};
		VAdminDataTable table=new VAdminDataTable();

		for (int i=0; i<vReturn.size()-2; i++) {
		  byte[] ecData=(byte[])vReturn.get(i+2);
			byte[] dcData=VCipherDES.decrypt(ecData,m_bSessionKey);
			if (dcData==null) {
			  m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
			  return null;
			}
			String s=new String(dcData).substring(1).strip();
			String[] xdata=s.strip().split(Character.toString((char)5));
      for (int j=0; j<xdata.length; j++) {
        String []xfld=xdata[j].strip().split(Character.toString((char)7), -1);
        VAdminDataRecord rec=new VAdminDataRecord(sFld);
        rec.setField(sFld[0],xfld[0]);  
        table.add(rec);
      }
		}
	
		m_sError="";
		return table;
	}

	public boolean addCorporateTokenMultiple(String sCorpID, String sChannel, String[] sTokenSN) {
		final String TC="addCorporateTokenMultiple"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sChannel==null || sChannel.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Channel Type cannot be null";
			return false;
		}
		
		if (sTokenSN==null || sTokenSN.length<1) {
			m_sError="9998 Admin Error("+TC+"): Token SN cannot be null";
			return false;
		}
		
		String [] sField=new String[4+sTokenSN.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=sCorpID;
		sField[3]=sChannel;
		for (int i=0; i<sTokenSN.length;i++)
			sField[4+i]=sTokenSN[i];
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1242");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return false;
		}
		
		m_sError="";
		return true;
	}

	public boolean addCorporateTokenA(String sCorpID, String sChannel, String[] sTokenSN) {
		final String TC="addCorporateTokenA"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sChannel==null || sChannel.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Channel Type cannot be null";
			return false;
		}
		
		if (sTokenSN==null || sTokenSN.length<1) {
			m_sError="9998 Admin Error("+TC+"): Token SN cannot be null";
			return false;
		}
		
		String [] sField=new String[4+sTokenSN.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=sCorpID;
		sField[3]=sChannel;
		for (int i=0; i<sTokenSN.length;i++)
			sField[4+i]=sTokenSN[i];
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1243");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
			
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim()+" at "+vReturn.get(2).toString().trim();  
      return false;
		}
		
		m_sError="";
		return true;
	}

	public boolean addCorporateToken(String sCorpID, String sAutoAddCorpID, String sChannel, String sAutoAddCorpChannel, String[] sTokenSN) {
		final String TC="addCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sAutoAddCorpID==null || sAutoAddCorpID.equals("") || !(sAutoAddCorpID.equalsIgnoreCase("Y") || sAutoAddCorpID.equalsIgnoreCase("N"))) {
			m_sError="9998 Admin Error("+TC+"): Invalid Auto add Corporate Id";
			return false;
		}
		
		if (sChannel==null || sChannel.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Channel Type cannot be null";
			return false;
		}
		
		if (sAutoAddCorpChannel==null || sAutoAddCorpChannel.equals("") || !(sAutoAddCorpChannel.equalsIgnoreCase("Y") || sAutoAddCorpChannel.equalsIgnoreCase("N"))) {
			m_sError="9998 Admin Error("+TC+"): Invalid Auto add Corporate Channel";
			return false;
		}
		
		if (sTokenSN==null || sTokenSN.length<1) {
			m_sError="9998 Admin Error("+TC+"): Token SN cannot be null";
			return false;
		}
		
		String [] sField=new String[6+sTokenSN.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=sCorpID;
		sField[3]=sAutoAddCorpID;
		sField[4]=sChannel;
		sField[5]=sAutoAddCorpChannel;
		for (int i=0; i<sTokenSN.length;i++)
			sField[6+i]=sTokenSN[i];
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1245");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
			
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim()+" at "+vReturn.get(2).toString().trim();  
      return false;
		}
		
		m_sError="";
		return true;
	}
		
	public VAdminDataTable queryCorporateToken(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		final String TC="queryCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		String[] sField=new String[6];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
		sField[2]=String.valueOf(iNoRec);
		sField[3]=String.valueOf(iMode);
		sField[4]=String.valueOf(iOffSet);
		sField[5]=(sFilter!=null && sFilter.trim().length()>=1) ? sFilter : "*ALL";
		
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4240");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction()) {
			m_sError=TC+"::"+m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return null;
		}
			
		// Build Token Table
		String []sFld={"vactsn","vacoid","vacupd","vacupu","vbcgnm"};
		VAdminDataTable table=new VAdminDataTable();
		sStatus[0]=vReturn.get(3).toString().trim();

		int iRec=Integer.parseInt(vReturn.get(2).toString().trim());

		for (int i=0; i<vReturn.size()-4; i++) {
		  byte[] ecData=(byte[])vReturn.get(i+4);
			byte[] dcData=VCipherDES.decrypt(ecData,m_bSessionKey);
			if (dcData==null) {
			  m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
			  return null;
			}
			String s=new String(dcData).substring(1).strip();
			String[] xdata=s.strip().split(Character.toString((char)5));
      for (int j=0; j<xdata.length; j++) {
        String []xfld=xdata[j].strip().split(Character.toString((char)7), -1);
        VAdminDataRecord rec=new VAdminDataRecord(sFld);
        rec.setField(sFld[0],xfld[0]);  
        rec.setField(sFld[1],xfld[1]);
        rec.setField(sFld[2],xfld[2]);
        rec.setField(sFld[3],xfld[3]);
        rec.setField(sFld[4],xfld[4]);
        table.add(rec);
      }
		}
		// Discard the result when the record count does not match the reported total
		if (table.count()!=iRec)
			table.clear();
		
		m_sError="";
		return table;
	}
	
	public boolean deleteCorporateToken(String sCorpID, String sCorpToken, String sTokenCondition) {
		final String TC="delCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sCorpToken==null || sCorpToken.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Token cannot be null";
			return false;
		}
		
		if (sTokenCondition==null || sTokenCondition.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Token Condition cannot be null";
			return false;
		}
		
    if (sTokenCondition!=null && sTokenCondition.length()>0) {
		 int condition=number(sTokenCondition);
		 if (condition<1 || condition>9) {
   	  m_sError="9998 Admin Error("+TC+"): Invalid Token Condition";
   		return false;
	 	}	
    }
		
		String[] sField=new String[5];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
    sField[2]=sCorpID;
		sField[3]=sCorpToken;
		sField[4]=sTokenCondition;
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3240");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError="9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return false;
		}
			
		m_sError="";
		return true;
	}
	
	public boolean deleteCorporateToken(String sCorpID, String[] sCorpToken) {
		final String TC="delCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sCorpToken==null || sCorpToken.length<1) {
			m_sError="9998 Admin Error("+TC+"): Corporate Token cannot be null";
			return false;
		}
		
		String[] sField=new String[3+sCorpToken.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
    sField[2]=sCorpID;
		for (int i=0;i<sCorpToken.length;i++) {
			sField[i+3]=sCorpToken[i];			
		}		
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3241");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return false;
		}
			
		m_sError="";
		return true;
	}
	
	public boolean deleteCorporateToken(String sCorpID, String[] sCorpToken, String sTokenCondition) {
		final String TC="delCorporateToken"; 
		VAClientApplication as=new VAClientApplication();
		
		if (sCorpID==null || sCorpID.equals("")) {
			m_sError="9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if (sTokenCondition==null || sTokenCondition.equals("")) 
		    sTokenCondition="9";
		
		if (sCorpToken==null || sCorpToken.length<1) {
			m_sError="9998 Admin Error("+TC+"): Corporate Token cannot be null";
			return false;
		}
		
		String[] sField=new String[4+sCorpToken.length];
		sField[0]=m_sUserId;
		sField[1]=m_sLanguage;
    sField[2]=sCorpID;
    sField[3]=sTokenCondition;
		for (int i=0;i<sCorpToken.length;i++) {
			sField[i+4]=sCorpToken[i];			
		}		
		as.addField(sField);

		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3242");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError="9998 Admin Error("+TC+"): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction()) {
			m_sError="9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			return false;
		}
		
		Vector vReturn=as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError="9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
      m_sError=vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
      return false;
		}
			
		m_sError="";
		return true;
	}


	/**
	 * Replace Corporate Tokens in Virtual Alliance(VA) System
	 * @param sCorpID -cannot be null
	 * @param sChannel -cannot be null
	 * @param sTokenGroup -"null" is sent when empty
	 * @param sTokenList
	 * @return VAdminDataTable of tokens or null
	 */	
	
	public VAdminDataTable replaceCorporateToken(String sCorpID,String sChannel, String sTokenGroup, String[] sTokenList)
	{	String TC="replaceCorporateToken";
		VAClientApplication as = new VAClientApplication();

		//Check for Corporate ID
		if(sCorpID == null || sCorpID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null"; 
			return null;
		}
		
		//Check for Channel
		if(sChannel == null || sChannel.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Channel cannot be null"; 
			return null;
		}
		
		if(sTokenGroup == null || sTokenGroup.equals(""))
		{
			sTokenGroup = "null";
		}

		//Request Create
		String sField[] = new String[5+sTokenList.length];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sChannel.toUpperCase();
		sField[4] = sTokenGroup;
		
		for(int i=0; i<sTokenList.length; i++)
			sField[i+5] = sTokenList[i];

		as.addField(sField);
    	
		as.setClientID(m_sAgentId);
    	as.setAppCode(m_sAgentType,"2240");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+ TC +"): create request error";  
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+ TC +"): "+ m_admClient.getError(); 
		    return null;
		}	
		 
 		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
 		{
			m_sError = "9998 Admin Error("+ TC +"): read response error";  
 			return null;
 		}
	
 		@SuppressWarnings("unchecked")
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error("+ TC +"): return error";  
			return null;
		}
 		String[] sFld = {"token"};	
 		if(vReturn.get(0).toString().trim().equals("0000"))
		{
   		    VAdminDataTable table = new VAdminDataTable();

   		    for ( int j=0;j < (vReturn.size()-2); j++)
			{
			   	byte[] ecData = (byte[]) vReturn.get(j+2);
			  	byte[] dcData= VCipherDES.decrypt(ecData, m_bSessionKey);
			  	
			  	if (dcData == null)
			  	{
			  		m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
			  		return null;			  		
			  	}

			  	String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 5));

				for ( int i=0; i <xdata.length; i++)
				{
					String[] xfld = xdata[i].strip().split(Character.toString((char) 7), -1);
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					table.add(rec);
				}
			}

			m_sError = "";
			return table;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim(); 
			return null; 
		}
	}

	/**
	 * Add/Edit Corporate User from Virtual Alliance(VA) System
	 * @param sCorpID -cannot be null
	 * @param sCustID -cannot be null
	 * @param sCustType -cannot be null when adding
	 * @param sCustStatus -cannot be null when adding
	 * @param sCustName -cannot be null when adding
	 * @param mode 0 = add, otherwise edit
	 * @return true or false
	 */	
	public boolean addEditCorporateUser(String sCorpID,String sCustID,String sCustType, String sCustStatus, String sCustName,int mode)
	{	String TC = "";
		if(mode==0) 
			TC="addCorporateUser";
		else
			TC="editCorporateUser";
		
		VAClientApplication as = new VAClientApplication();

		//Check for Customer ID
		if(sCustID == null || sCustID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Customer Id cannot be null"; 
			return false;
		}

		//Check for Corporate ID
		if(sCorpID == null || sCorpID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null"; 
			return false;
		}

		if(mode== 0){
			//Check for Customer Status
			if(sCustStatus == null || sCustStatus.equals(""))
			{
				m_sError = "9998 Admin Error("+ TC +"): Customer Status cannot be null"; 
				return false;
			}
			
			//Check for Customer Type
			if(sCustType == null || sCustType.equals(""))
			{
				m_sError = "9998 Admin Error("+ TC +"): Customer Type cannot be null"; 
				return false;
			}
			//Check for Customer Name
			if(sCustName == null || sCustName.equals(""))
			{
				m_sError = "9998 Admin Error("+ TC +"): Customer Name cannot be null"; 
				return false;
			}
		}
		//Request 
		String sField[] = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = (sCustType!=null && sCustType.trim().length()>=1 && sCustType!="")?sCustType:"null";
		sField[5] = (sCustStatus!=null && sCustStatus.trim().length()>=1 && sCustStatus!="")?sCustStatus:"null";
		sField[6] = (sCustName!=null && sCustName.trim().length()>=1&& sCustName!="")?sCustName:"null";
	
		
		as.addField(sField);
    	as.setClientID(m_sAgentId);
    	//1230 - Add, 2230 - Edit
    	if(mode==0)	
    		as.setAppCode(m_sAgentType,"1230");
    	else
    		as.setAppCode(m_sAgentType,"2230");
		
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+ TC +"): create request error";  
			return false;
		}


		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+ TC +"): "+ m_admClient.getError(); 
		    return false;
		}	
		 
 		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
 		{
			m_sError = "9998 Admin Error("+ TC +"): read response error";  
 			return false;
 		}
	
 		@SuppressWarnings("unchecked")
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error("+ TC +"): return error";  
			return false;
		}
 		
 		if(vReturn.get(0).toString().trim().equals("0000"))
		{
 			m_sError="";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim(); 
			return false; 
		}
	}
	
	/**
	 * query Corporate User From VA
	 @param iOffSet, iNoRec, iMode
	 *
	 */
	public VAdminDataTable queryCorporateUser(String sFilter,int iOffSet,int iNoRec, int iMode,String[] sStatus)
	{	String TC="queryCorporateUser";
		VAClientApplication as = new VAClientApplication();
		String[] sField={m_sUserId,m_sLanguage,String.valueOf(iNoRec),String.valueOf(iMode),String.valueOf(iOffSet),(sFilter!=null && sFilter.trim().length()>=1)?sFilter:"*ALL"};		
    	as.addField(sField);
    	as.setClientID(m_sAgentId);
    	as.setAppCode(m_sAgentType,"4230");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+ TC +"): create request error";  
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC +"::"+ m_admClient.getError(); 
		    return null;
		}	
		 
 		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
 		{
			m_sError = "9998 Admin Error("+ TC +"): read response error";  
 			return null;
 		}
	
 		@SuppressWarnings("unchecked")
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error("+ TC +"): return error";  
			return null;
		}
 		
		String[] sFld = {"vacoid","vacuid","vacutp","vacust","vacunm","vacucd","vacucu","vaconm"};	
	
 		if(vReturn.get(0).toString().trim().equals("0000"))
		{
   		    VAdminDataTable table = new VAdminDataTable();

   		    sStatus[0]=vReturn.get(3).toString().trim();
   		    int iRec=Integer.parseInt(vReturn.get(2).toString().trim());
			
   		    for ( int j=0;j < (vReturn.size()-4); j++)
			{
			   	byte[] ecData = (byte[]) vReturn.get(j+4);
			  	byte[] dcData= VCipherDES.decrypt(ecData, m_bSessionKey);
			  	
			  	if (dcData == null)
			  	{
			  		m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
			  		return null;			  		
			  	}

				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 5));

				for ( int i=0; i <xdata.length; i++)
				{
					String[] xfld = xdata[i].strip().split(Character.toString((char) 7), -1);
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					rec.setField(sFld[1],xfld[1]);
					rec.setField(sFld[2],xfld[2]);
					rec.setField(sFld[3],xfld[3]);
					rec.setField(sFld[4],xfld[4]);
					rec.setField(sFld[5],xfld[5]);
					rec.setField(sFld[6],xfld[6]);
					rec.setField(sFld[7],xfld[7]);
					table.add(rec);
				}
			}
   		    if (table.count()!=iRec)
			       table.clear();
			m_sError = "";
			return table;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim(); 
			return null; 
		}
	}

	
	/**
	 * query Corporate User From VA
	 @param iOffSet, iNoRec, iMode
	 *
	 */
	public VAdminDataTable queryCorporateUserByAdminChannel(String sFilter, int iOffSet,int iNoRec, int iMode,String[] sStatus)
	{	String TC="queryCorporateUserByAdminChannel";
		VAClientApplication as = new VAClientApplication();
		String[] sField={m_sUserId,m_sLanguage,String.valueOf(iNoRec),String.valueOf(iMode),String.valueOf(iOffSet),(sFilter!=null && sFilter.trim().length()>=1)?sFilter:"*ALL"};		
    	as.addField(sField);
    	as.setClientID(m_sAgentId);
    	as.setAppCode(m_sAgentType,"4231");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+ TC +"): create request error";  
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC +"::"+ m_admClient.getError(); 
		    return null;
		}	
		 
 		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
 		{
			m_sError = "9998 Admin Error("+ TC +"): read response error";  
 			return null;
 		}
	
 		@SuppressWarnings("unchecked")
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error("+ TC +"): return error";  
			return null;
		}
		
		String[] sFld = {"vacoid","vacuid","vacutp","vacust","vacunm","vacucd","vacucu","vaconm"};	
 		if(vReturn.get(0).toString().trim().equals("0000"))
		{
   		    VAdminDataTable table = new VAdminDataTable();

   		    sStatus[0]=vReturn.get(3).toString().trim();
   		    int iRec=Integer.parseInt(vReturn.get(2).toString().trim());
			
   		    for ( int j=0;j < (vReturn.size()-4); j++)
			{
			   	byte[] ecData = (byte[]) vReturn.get(j+4);
			  	byte[] dcData= VCipherDES.decrypt(ecData, m_bSessionKey);
			  	
			  	if (dcData == null)
			  	{
			  		m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
			  		return null;			  		
			  	}

				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 5));

				for ( int i=0; i <xdata.length; i++)
				{
					String[] xfld = xdata[i].strip().split(Character.toString((char) 7), -1);
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0],xfld[0]);
					rec.setField(sFld[1],xfld[1]);
					rec.setField(sFld[2],xfld[2]);
					rec.setField(sFld[3],xfld[3]);
					rec.setField(sFld[4],xfld[4]);
					rec.setField(sFld[5],xfld[5]);
					rec.setField(sFld[6],xfld[6]);
					rec.setField(sFld[7],xfld[7]);
					table.add(rec);
				}
			}
   		    if (table.count()!=iRec)
			       table.clear();
			m_sError = "";
			return table;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim(); 
			return null; 
		}
	}

	/**
	 * Delete Corporate User From VA
	 @param sCorpID, sCustID, sTokenCondition, mode
	 *
	 */
	public boolean deleteCorporateUser(String sCorpID,String sCustID,String sTokenCondition, int mode)
	{	String TC="deleteCorporateUser";
		VAClientApplication as = new VAClientApplication();

		//Check for Corporate ID
		if(sCorpID == null || sCorpID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null"; 
			return false;
		}

		//Check for Customer ID
		if(sCustID == null || sCustID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Customer Additional Id cannot be null"; 
			return false;
		}

		//Check for Token Condition
		if(sTokenCondition == null || sTokenCondition.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Token Condition cannot be null"; 
			return false;
		}

		//Check if Token Condition is invalid
		if(sTokenCondition!=null && sTokenCondition.length()>0){
			int condition = number(sTokenCondition);
			if(condition<1 || condition>9){			
				m_sError = "9998 Admin Error("+ TC +"): Invalid Token Condition"; 
				return false;
			}
		}

		//Request 
		String sField[] = new String[5];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = sTokenCondition;
		
		as.addField(sField);
    	as.setClientID(m_sAgentId);
    	//mode 0 - 3230, mode 1 - 3232
    	if (mode==0)
    		as.setAppCode(m_sAgentType,"3230");
    	else if (mode==1)
    		as.setAppCode(m_sAgentType,"3232");
    	
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+ TC +"): delete request error";  
			return false;
		}


		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+ TC +"): "+ m_admClient.getError(); 
		    return false;
		}	
		 
 		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
 		{
			m_sError = "9998 Admin Error("+ TC +"): read response error";  
 			return false;
 		}
	
 		@SuppressWarnings("unchecked")
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error("+ TC +"): return error";  
			return false;
		}
 		
 		if(vReturn.get(0).toString().trim().equals("0000"))
		{
 			m_sError="";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim(); 
			return false; 
		}
	}

	//Delete Corporate User Using Channel
	/**
	 * Delete Corporate User From VA
	 @param sCorpID, sCustID, sChannel, sTokenCondition
	 *
	 */
	public boolean deleteCorporateUser(String sCorpID,String sCustID,String sChannel,String sTokenCondition)
	{	String TC="deleteCorporateUser";
		VAClientApplication as = new VAClientApplication();

		//Check for Corporate ID
		if(sCorpID == null || sCorpID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null"; 
			return false;
		}

		//Check for Customer ID
		if(sCustID == null || sCustID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Customer Additional Id cannot be null"; 
			return false;
		}
		
		//Check for Channel
		if(sChannel == null || sChannel.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Customer Channel cannot be null"; 
			return false;
		}

		//Check for Token Condition
		if(sTokenCondition == null || sTokenCondition.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Token Condition cannot be null"; 
			return false;
		}

		//Check if Token Condition is invalid
		if(sTokenCondition!=null && sTokenCondition.length()>0){
			int condition = number(sTokenCondition);
			if(condition<1 || condition>9){			
				m_sError = "9998 Admin Error("+ TC +"): Invalid Token Condition"; 
				return false;
			}
		}

		//Request 
		String sField[] = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = sChannel;
		sField[5] = sTokenCondition;
		
		as.addField(sField);
    	as.setClientID(m_sAgentId);
    	as.setAppCode(m_sAgentType,"3233");
    	
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+ TC +"): delete request error";  
			return false;
		}


		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+ TC +"): "+ m_admClient.getError(); 
		    return false;
		}	
		 
 		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
 		{
			m_sError = "9998 Admin Error("+ TC +"): read response error";  
 			return false;
 		}
	
 		@SuppressWarnings("unchecked")
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error("+ TC +"): return error";  
			return false;
		}
 		
 		if(vReturn.get(0).toString().trim().equals("0000"))
		{
 			m_sError="";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim(); 
			return false; 
		}
	}

	
	/**
	 * Add and Edit Corporate User From VA with Transaction ID and Corporate Super User
	 @param sTransID, sCorpID, sCorpSuperUser, sCustID, sCustType, sCustStatus, sCustName, mode
	 *
	 */
	public boolean addEditCorporateUserEX(String sTransID,String sCorpID,String sCorpSuperUser,String sCustID,String sCustType, String sCustStatus, String sCustName,int mode)
	{	String TC = "";
		if(mode==0) 
			TC="addCorporateUserEX";
		else
			TC="editCorporateUserEX";
		
		VAClientApplication as = new VAClientApplication();

		//Check for Transaction ID
		if(sTransID == null || sTransID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Transaction Id cannot be null"; 
			return false;
		}
		//Check for Customer ID
		if(sCustID == null || sCustID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Customer Id cannot be null"; 
			return false;
		}

		//Check for Corporate ID
		if(sCorpID == null || sCorpID.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null"; 
			return false;
		}
		
		//Check for Corporate Super User
		if(sCorpSuperUser == null || sCorpSuperUser.equals(""))
		{
			m_sError = "9998 Admin Error("+ TC +"): Corporate Super User cannot be null"; 
			return false;
		}

		if(mode== 0){
			//Check for Customer Status
			if(sCustStatus == null || sCustStatus.equals(""))
			{
				m_sError = "9998 Admin Error("+ TC +"): Customer Status cannot be null"; 
				return false;
			}
			
			//Check for Customer Type
			if(sCustType == null || sCustType.equals(""))
			{
				m_sError = "9998 Admin Error("+ TC +"): Customer Type cannot be null"; 
				return false;
			}
			//Check for Customer Name
			if(sCustName == null || sCustName.equals(""))
			{
				m_sError = "9998 Admin Error("+ TC +"): Customer Name cannot be null"; 
				return false;
			}
		}

		//Request 
		String sField[] = new String[9];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTransID;
		sField[3] = sCorpID;
		sField[4] = sCorpSuperUser;
		sField[5] = sCustID;
		sField[6] = (sCustType!=null && sCustType.trim().length()>=1 && sCustType!="")?sCustType:"null";
		sField[7] = (sCustStatus!=null && sCustStatus.trim().length()>=1 && sCustStatus!="")?sCustStatus:"null";
		sField[8] = (sCustName!=null && sCustName.trim().length()>=1&& sCustName!="")?sCustName:"null";
	
		
		as.addField(sField);
    	as.setClientID(m_sAgentId);
    	//1231 - Add, 2231 - Edit
    	if(mode==0)	
    		as.setAppCode(m_sAgentType,"1231");
    	else
    		as.setAppCode(m_sAgentType,"2231");
		
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+ TC +"): create request error";  
			return false;
		}


		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+ TC +"): "+ m_admClient.getError(); 
		    return false;
		}	
		 
 		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
 		{
			m_sError = "9998 Admin Error("+ TC +"): read response error";  
 			return false;
 		}
	
 		@SuppressWarnings("unchecked")
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error("+ TC +"): return error";  
			return false;
		}
 		
 		if(vReturn.get(0).toString().trim().equals("0000"))
		{
 			m_sError="";
			return true;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() +" "+ vReturn.get(1).toString().trim(); 
			return false; 
		}
	}
	



	// for corporate banking
	public boolean deleteCorporateUserEX(String sTransID, String sCorpID, String sCorpSuperUser, String sCustID, String sTokenCondition) {

		// TC
		String TC = "deleteCorporateUserEX";

		// local variable
		VAClientApplication as = new VAClientApplication();
		// transaction Id
		if (sTransID == null || sTransID.equals("")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Transaction Id cannot be null";
			return false;
		}

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Corporate Id cannot be null";
			return false;
		}

		// corporate super user
		if (sCorpSuperUser == null || sCorpSuperUser.equals("")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Corporate Super User cannot be null";
			return false;
		}

		// customer additional Id
		if (sCustID == null || sCustID.equals("")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Customer Additional Id cannot be null";
			return false;
		}

		// token condition
		if (sTokenCondition == null || sTokenCondition.equals("") || sTokenCondition.equals("null")) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): Token Condition cannot be null";
			return false;
		}

		if (sTokenCondition != null && sTokenCondition.length() > 0) {
			int condition = number(sTokenCondition);

			if ((condition < 1) || (condition > 9)) {
				m_sError = "9998 Admin Error(deleteCorporateUserEX): Invalid Token Condition";
				return false;
			}
		}

		// prepare data
		String[] sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTransID;
		sField[3] = sCorpID;
		sField[4] = sCorpSuperUser;
		sField[5] = sCustID;
		sField[6] = sTokenCondition;

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3231");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): delete request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error(deleteCorporateUserEX): return error";
			return false;

		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public VAdminDataTable queryCorporateUserHistory(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {

		// TC
		String TC = "queryCorporateUserHistory";

		// local variable
		VAClientApplication as = new VAClientApplication();
		VAdminDataTable table = null;

		// prepare data
		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter != null && sFilter.trim().length() >= 1 ? sFilter : "*ALL";

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4300");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error(queryCorporateUserHistory): create request error";
			return null;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "queryCorporateUserHistory::" + m_admClient.getError();
			return null;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error(queryCorporateUserHistory): read response error";
			return null;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error(queryCorporateUserHistory): return error";
			return null;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			String[] sFld = { "vacudt", "vacutn", "vacuco", "vacuid", "vacuct", "vacutr", "vacurs", "vacuci" };

			table = new VAdminDataTable();
			VAdminDataRecord rec;
			byte[] ecData;
			byte[] dcData;
			String s;
			String[] xdata;
			String[] xfld;
			int iRec;

			sStatus[0] = vReturn.get(3).toString().trim();
			iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 4; i++) {

				ecData = (byte[]) vReturn.get(i + 4);

				dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
				if (dcData == null){

					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}

				s = new String(dcData).substring(1).strip();
				xdata = s.strip().split(Character.toString((char) 5));
				for (int j = 0; j < xdata.length; j++) {

					xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	// for corporate banking
	public boolean addCorporateChannel(String sCorpID, String sChannel) {

		// TC
		String TC = "addCorporateChannel";

		// local variable
		VAClientApplication as = new VAClientApplication();

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Corporate ID cannot be null";
			return false;
		}

		// channel
		if (sChannel == null || sChannel.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Channel Type cannot be null";
			return false;
		}

		// prepare data
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sChannel.toUpperCase();

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1330");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error("+ TC +"): create request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error("+ TC +"): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error("+ TC +"): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error("+ TC +"): return error";
			return false;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return false;
	}

	public boolean deleteCorporateChannel(String sCorpID, String sChannel) {

		// TC
		String TC = "deleteCorporateChannel";

		// local variable
		VAClientApplication as = new VAClientApplication();

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Corporate ID cannot be null";
			return false;
		}

		// channel
		if (sChannel == null || sChannel.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Channel Type cannot be null";
			return false;
		}

		// prepare data
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sChannel.toUpperCase();

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3330");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error("+ TC +"): create request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error("+ TC +"): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error("+ TC +"): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error("+ TC +"): return error";
			return false;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " " +vReturn.get(1).toString().trim();
		return false;
	}

	public VAdminDataTable queryCorporateChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {

		// TC
		String TC = "queryCorporateChannel";

		// local variable
		VAClientApplication as = new VAClientApplication();
		VAdminDataTable table = null;

		// prepare data
		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter != null && sFilter.trim().length() >= 1 ? sFilter : "*ALL";

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4330");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error(queryCorporateChannel): create request error";
			return null;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "queryCorporateChannel::" + m_admClient.getError();
			return null;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error(queryCorporateChannel): read response error";
			return null;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error(queryCorporateChannel): return error";
			return null;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			String[] sFld = { "vacoid", "vacotn", "vaccud", "vaccuu", "vaadsc" };

			table = new VAdminDataTable();
			VAdminDataRecord rec;
			byte[] ecData;
			byte[] dcData;
			String s;
			String[] xdata;
			String[] xfld;
			int iRec;

			sStatus[0] = vReturn.get(3).toString().trim();
			iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 4; i++) {

				ecData = (byte[]) vReturn.get(i + 4);

				dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
				if (dcData == null){

					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}

				s = new String(dcData).substring(1).strip();
				xdata = s.strip().split(Character.toString((char) 5));
				for (int j = 0; j < xdata.length; j++) {

					xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

					rec = new VAdminDataRecord(sFld);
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

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	// for corporate banking
	public boolean addEditCorporateUserChannel(String sCorpID, String sCustID, String sCustAdditionalID, String sNewCustAdditionalID, String sCustChannel, String sCustStatus, String sCustTokenSN, String sCustNewToken, String sOldTokenCondition, int mode) {

		// TC
		String TC;

		// TC
		if (mode == 0){
			TC = "addCorporateUserChannel";
 		} else {
 			TC = "editCorporateUserChannel";
		}

		// local variable
		VAClientApplication as = new VAClientApplication();

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null";
			return false;
		}

		// customer Id
		if (sCustID == null || sCustID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Customer Id cannot be null";
			return false;
		}

		// additional Id
		if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Additional ID cannot be null";
			return false;
		}

		// channel
		if (sCustChannel == null || sCustChannel.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Channel cannot be null";
			return false;
		}

		// token condition
		if (sOldTokenCondition != null && sOldTokenCondition.length() > 0 && !sOldTokenCondition.equals("null")) {
			int condition = number(sOldTokenCondition);

			if ((condition < 1) || (condition > 9)) {
				m_sError = "9998 Admin Error("+ TC +"): Invalid Token Condition";
				return false;
			}
		}

		if (mode == 0){

			// customer name
			if (sCustStatus == null || sCustStatus.equals("")) {

				m_sError = "9998 Admin Error("+ TC +"): Customer Name cannot be null";
				return false;
			}

			// token serial number
			if (sCustTokenSN == null || sCustTokenSN.equals("")) {

				m_sError = "9998 Admin Error("+ TC +"): Token Serial Number cannot be null";
				return false;
			}
		}

		// prepare data
		if (mode == 0) {

			String[] sField = new String[8];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sCorpID;
			sField[3] = sCustID;
			sField[4] = sCustAdditionalID;
			sField[5] = sCustChannel.toUpperCase();
			sField[6] = sCustStatus != null && sCustStatus.trim().length() >= 1 ? sCustStatus : "null";
			sField[7] = sCustTokenSN != null && sCustTokenSN.trim().length() >= 1 ? sCustTokenSN : "null";

			// create request
			as.addField(sField);
		} else {

			String[] sField = new String[10];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sCorpID;
			sField[3] = sCustID;
			sField[4] = sCustAdditionalID;
			sField[5] = sNewCustAdditionalID != null && sNewCustAdditionalID.trim().length() >= 1 ? sNewCustAdditionalID : "null";
			sField[6] = sCustChannel.toUpperCase();
			sField[7] = sCustStatus != null && sCustStatus.trim().length() >= 1 ? sCustStatus : "null";
			sField[8] = sCustNewToken != null && sCustNewToken.trim().length() >= 1 ? sCustNewToken : "null";
			sField[9] = sOldTokenCondition;

			// create request
			as.addField(sField);
		}

		// default data
		as.setClientID(m_sAgentId);

		if (mode == 0){

			// default data
			as.setAppCode(m_sAgentType, "1340");
		} else {

			// default data
			as.setAppCode(m_sAgentType, "2340");
		}

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error("+ TC +"): create request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error("+ TC +"): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error("+ TC +"): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error("+ TC +"): return error";
			return false;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return false;
	}

	public boolean updateCorporateUserChannel(String sCorpID, String sCustID, String sCustAdditionalID, String sCustChannel, String sCustNewToken, String sOldTokenCondition) {

		// TC
		String TC = "updateCorporateUserChannel";

		// local variable
		VAClientApplication as = new VAClientApplication();

		// corporate Id
		if (sCorpID == null || sCorpID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Corporate Id cannot be null";
			return false;
		}

		// customer Id
		if (sCustID == null || sCustID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Customer Id cannot be null";
			return false;
		}

		// additional Id
		if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Additional ID cannot be null";
			return false;
		}

		// channel
		if (sCustChannel == null || sCustChannel.equals("")) {

			m_sError = "9998 Admin Error("+ TC +"): Channel cannot be null";
			return false;
		}

		// token condition
		if (sOldTokenCondition != null && sOldTokenCondition.length() > 0 && !sOldTokenCondition.equals("null")) {
			int condition = number(sOldTokenCondition);

			if ((condition < 1) || (condition > 9)) {
				m_sError = "9998 Admin Error("+ TC +"): Invalid Token Condition";
				return false;
			}
		}

		// prepare data
		String[] sField = new String[8];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = sCustChannel.toUpperCase();
		sField[5] = sCustAdditionalID;
		sField[6] = sCustNewToken != null && sCustNewToken.trim().length() >= 1 ? sCustNewToken : "null";
		sField[7] = sOldTokenCondition;

		// create request
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "2342");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {

			m_sError = "9998 Admin Error("+ TC +"): create request error";
			return false;
		}

		// do transaction
		if (!m_admClient.doTransaction()) {

			m_sError = "9998 Admin Error("+ TC +"): " + m_admClient.getError();
			return false;
		}

		// read response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {

			m_sError = "9998 Admin Error("+ TC +"): read response error";
			return false;
		}

		// return
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {

			m_sError = "9998 Admin Error("+ TC +"): return error";
			return false;
		} else if (vReturn.get(0).toString().trim().equals("0000")) {

			m_sError = "";
			return true;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return false;
	}




	/**************************************************************************************************************
	 * Corporate User and Channel Management
	 **************************************************************************************************************/
	public VAdminDataTable queryCorporateUserChannel(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		final String TC = "queryCorporateUserChannel";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);	    // no of rec
		sField[3] = String.valueOf(iMode);		// mode
		sField[4] = String.valueOf(iOffSet);    // offset
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL"; // filter

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4340"); 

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
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String[] sFld = { 
				"vacoid", 
				"vacuid",
				"vacttp",
				"vacaid", 
				"vacust", 
				"vacton",
				"vacurd",
				"vaconm",
				"vacunm"
		};
		VAdminDataRecord rec;
		VAdminDataTable table = new VAdminDataTable();
		String[] sData, sFldData; 

		// get the no of retreived record & status
		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		// extract a multi table format return data
		for (int i = 0; i < vReturn.size() - 4; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 4);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			// skip the leading character
			String s = new String(dcData).substring(1).strip();
			sData = s.strip().split(Character.toString('\u0005'));
			// split table format: records, then fields within each record
			for (int j = 0; j < sData.length;j++) {
				sFldData = sData[j].strip().split(Character.toString('\u0007'), -1);
				rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], sFldData[0]);
				rec.setField(sFld[1], sFldData[1]);
				rec.setField(sFld[2], sFldData[2]);
				rec.setField(sFld[3], sFldData[3]);
				rec.setField(sFld[4], sFldData[4]);
				rec.setField(sFld[5], sFldData[5]);
				rec.setField(sFld[6], sFldData[6]);
				rec.setField(sFld[7], sFldData[7]);
				rec.setField(sFld[8], sFldData[8]);
				

				table.add(rec);
			}
		}
		// compare with record count, clear if not equal
		if (table.count() != iRec) {
			table.clear();		// record count not matching
		}
		m_sError = "";
		return table;
	}


	public VAdminDataTable queryCorporateUserCurrentToken(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus) {
		final String TC = "queryCorporateUserCurrentToken";

		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);	    // no of rec
		sField[3] = String.valueOf(iMode);		// mode
		sField[4] = String.valueOf(iOffSet);    // offset
		sField[5] = (sFilter != null && sFilter.trim().length() >= 1) ? sFilter : "*ALL"; // filter

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4341"); 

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
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String[] sFld = { 
				"vacton", 
				"vactpr"
		};
		VAdminDataRecord rec;
		VAdminDataTable table = new VAdminDataTable();
		String[] sData, sFldData; 

		// get the no of retreived record & status
		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		// extract a multi table format return data
		for (int i = 0; i < vReturn.size() - 4; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 4);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			// skip the leading character
			String s = new String(dcData).substring(1).strip();
			sData = s.strip().split(Character.toString('\u0005'));
			// split table format: records, then fields within each record
			for (int j = 0; j < sData.length;j++) {
				sFldData = sData[j].strip().split(Character.toString('\u0007'), -1);
				rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], sFldData[0]);
				rec.setField(sFld[1], sFldData[1]);
				table.add(rec);
			}
		}
		// compare with record count, clear if not equal
		if (table.count() != iRec) {
			table.clear();		// record count not matching
		}
		m_sError = "";
		return table;
	}
	
	public boolean deleteCorporateUserChannel(String sCorpID,String sCustID,String sCustAdditionalID, String sCustChannel, String sTokenCondition,int mode) {
		String TC = "delCorporateUserChannel";
		VAClientApplication as = new VAClientApplication();
		
		// check parameters
		if (sCorpID == null || sCorpID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
			return false;
		}
		if (sCustID == null || sCustID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
			return false;
		}
		if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Additional Id cannot be null";
			return false;
		}
		
		if (sCustChannel == null || sCustChannel.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
			return false;
		}
		
		if (sTokenCondition == null || sTokenCondition.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Token Condition cannot be null";
			return false;
		}
		
		if(sTokenCondition != null && sTokenCondition.length() > 0 && !sTokenCondition.equalsIgnoreCase("null")){
			int condition = number(sTokenCondition);
			if(condition < 1 || condition > 9){
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
				return false;
			}
		}

		String[] sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = sCustAdditionalID;
		sField[5] = sCustChannel;
		sField[6] = sTokenCondition;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		if(mode == 0){
			as.setAppCode(m_sAgentType, "3340");
		}else if(mode == 1){
			as.setAppCode(m_sAgentType, "3342");
		}	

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
	
	public boolean addeditCorporateUserwithChannelEX(
			String sTransID, String sCorpID, String sCorpSuperUser,
			String sCustID, String sCustType, String sCustStatus,
			String sCustName, String sCustChannel,
			String sCustAdditionalID, String sCustNewAdditionalID, 
			String sCustChannelStatus, String sCustTokenSN,String sCustOldTokenCondition,int mode) {
		String TC;	
		
		if(mode == 0){	
			TC = "addCorporateUserwithChannelEX";
		}else{				
			TC = "editCorporateUserwithChannelEX";
		}
		VAClientApplication as = new VAClientApplication();
		
		// check parameters
		if (sTransID == null || sTransID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Transaction Id cannot be null";
			return false;
		}
		if (sCustID == null || sCustID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
			return false;
		}
		if (sCorpID == null || sCorpID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
			return false;
		}
		if (sCorpSuperUser == null || sCorpSuperUser.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Corporate Super User cannot be null";
			return false;
		}
		
		if(sCustOldTokenCondition != null && sCustOldTokenCondition.length() > 0 && !sCustOldTokenCondition.equals("null")){		
			int condition = number(sCustOldTokenCondition);
			if(condition < 1 || condition > 9){
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
				return false;
			}
		}
		
		
		if(mode == 0){		
			if (sCustChannel == null || sCustChannel.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
				return false;
			}
			
			if (sCustStatus == null || sCustStatus.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
				return false;
			}
	
			if (sCustType == null || sCustType.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
				return false;
			}
			if (sCustName == null || sCustName.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
				return false;
			}
			if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
				return false;
			}
			
			if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
				return false;
			}
			if (sCustTokenSN == null || sCustTokenSN.equals("")) {
				m_sError = "9998 Admin Error(" + TC + "): Customer Token SN Status cannot be null";
				return false;
			}		
		}
		
		
		String[] sField;
		if(mode == 0){
			sField = new String[13];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sTransID;
			sField[3] = sCorpID;
			sField[4] = sCorpSuperUser;
			sField[5] = sCustID;
			sField[6] = sCustType;
			sField[7] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
			sField[8] = (sCustName != null && sCustName.trim().length() >= 1) ? sCustName : "null";
			sField[9] = sCustChannel;
			sField[10] = sCustAdditionalID;
			sField[11] = sCustChannelStatus;
			sField[12] = sCustTokenSN;
		}else{
			sField = new String[15];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sTransID;
			sField[3] = sCorpID;
			sField[4] = sCorpSuperUser;
			sField[5] = sCustID;
			sField[6] = sCustType;
			sField[7] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
			sField[8] = (sCustName != null && sCustName.trim().length() >= 1) ? sCustName : "null";
			sField[9] = sCustChannel;
			sField[10] = sCustAdditionalID;
			sField[11] = (sCustNewAdditionalID != null && sCustNewAdditionalID.trim().length() >= 1) ? sCustNewAdditionalID : "null";
			sField[12] = sCustChannelStatus;
			sField[13] = sCustTokenSN;
			sField[14] = sCustOldTokenCondition;
		}
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		if(mode == 0){
			as.setAppCode(m_sAgentType, "1233"); // For add new
		}else{
			as.setAppCode(m_sAgentType, "2233"); // For edit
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

	public String addCorporateUserandChannel(String sCorpID, String sCustID, 
			String sCustType, String sCustStatus, String sCustName, String sChannel, String sAdditionalID, String sTokenGroup, String sChannelStatus) {
		String TC = "addCorporateUserandChannel";
		VAClientApplication as = new VAClientApplication();

		// check parameters
		if (sCustID == null || sCustID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer ID cannot be null";
			return null;
		}
		if (sCorpID == null || sCorpID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Corporate ID cannot be null";
			return null;
		}
		if (sCustStatus == null || sCustStatus.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
			return null;
		}

		if (sCustType == null || sCustType.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
			return null;
		}
		if (sCustName == null || sCustName.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
			return null;
		}
		
		if (sChannel == null || sChannel.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Channel Type cannot be null";
			return null;
		}
		if (sAdditionalID == null || sAdditionalID.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Additional ID cannot be null";
			return null;
		}
		if (sChannelStatus == null || sChannelStatus.equals("")) {
			m_sError = "9998 Admin Error(" + TC + "): Channel Status cannot be null";
			return null;
		}
		
		if (sTokenGroup == null || sTokenGroup.equals("")) {		
			sTokenGroup = "null";
		}
		

		String[] sField = new String[11];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCorpID;
		sField[3] = sCustID;
		sField[4] = (sCustType != null && sCustType.trim().length() >= 1) ? sCustType : "null";
		sField[5] = (sCustStatus != null && sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
		sField[6] = (sCustName != null && sCustName.trim().length() >= 1) ? sCustName : "null";
		sField[7] = sChannel != null && sChannel.trim().length() >= 1 ? sChannel : "null";
		sField[8] = (sAdditionalID != null && sAdditionalID.trim().length() >= 1) ? sAdditionalID : "null";
		sField[9] = (sTokenGroup != null && sTokenGroup.trim().length() >= 1) ? sTokenGroup : "null";
		sField[10] = (sChannelStatus != null && sChannelStatus.trim().length() >= 1) ? sChannelStatus : "null";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1232"); 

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
		m_sError = "";
		return (String) vReturn.get(2);
	}	



    /**
     * Adds (mode 0) or edits (any other mode) a corporate user with a channel. Returns true only
     * when the reply's first field is "0000". Checks stop at the first failure, so only one
     * missing input is reported per call.
     */
    public boolean addeditCorporateUserwithChannel(String sCorpID, String sCustID, String sCustType, String sCustStatus,
                                                   String sCustName, String sCustChannel, String sCustAdditionalID,
                                                   String sCustNewAdditionalID, String sCustChannelStatus, String sCustTokenSN,
                                                   String sCustOldTokenCondition, int mode) {
        // Any nonzero mode means edit, both here and in the field layout and app code below.
        String TC = (mode == 0) ? "addCorporateUserwithChannel" : "editCorporateUserwithChannel";
        VAClientApplication as = new VAClientApplication();
        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }
        // An empty token condition, or the literal text "null", skips the range check and is
        // allowed in both modes.
        if (sCustOldTokenCondition != null && (sCustOldTokenCondition.length() > 0 && !sCustOldTokenCondition.equals("null"))) {
            // A non-numeric value is refused as an invalid condition.
            int condition = number(sCustOldTokenCondition);
            // Only 1 to 9 inclusive is accepted; 0 or 10 is rejected.
            if (condition < 1 || condition > 9) {
                m_sError = "9998 Admin Error(" + TC + "): Invalid Token Condition";
                return false;
            }
        }

        // These inputs are required only when adding. An edit needs just the customer and
        // corporate IDs, and the others may be null or empty.
        if (mode == 0) {
            if (sCustChannel == null || sCustChannel.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
                return false;
            }
            if (sCustStatus == null || sCustStatus.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
                return false;
            }
            if (sCustType == null || sCustType.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
                return false;
            }
            if (sCustName == null || sCustName.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
                return false;
            }
            if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
                return false;
            }
            if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
                return false;
            }
            if (sCustTokenSN == null || sCustTokenSN.equals("")) {
                m_sError = "9998 Admin Error(" + TC + "): Customer Token SN Status cannot be null";
                return false;
            }
        }

        String[] sField;
        if (mode == 0) {
            sField = new String[11];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sCorpID;
            sField[3] = sCustID;
            sField[4] = sCustType;
            // In add mode status was already checked non-empty, so this placeholder applies only
            // to whitespace-only input, such as "  ", or to a blank value in edit mode.
            sField[5] = (sCustStatus != null) && (sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
            sField[6] = (sCustName != null) && (sCustName.trim().length() >= 1) ? sCustName : "null";
            sField[7] = sCustChannel;
            sField[8] = sCustAdditionalID;
            sField[9] = sCustChannelStatus;
            sField[10] = sCustTokenSN;
        } else {
            // The edit layout inserts the new additional ID at index 9, which shifts channel
            // status and token SN to 10 and 11 and appends the token condition at 12. Any change
            // to either layout must keep it matched to its app code.
            sField = new String[13];
            sField[0] = m_sUserId;
            sField[1] = m_sLanguage;
            sField[2] = sCorpID;
            sField[3] = sCustID;
            sField[4] = sCustType;
            sField[5] = (sCustStatus != null) && (sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
            sField[6] = (sCustName != null) && (sCustName.trim().length() >= 1) ? sCustName : "null";
            sField[7] = sCustChannel;
            sField[8] = sCustAdditionalID;
            // sCustNewAdditionalID is read only here, and add mode ignores it.
            sField[9] = (sCustNewAdditionalID != null) && (sCustNewAdditionalID.trim().length() >= 1) ? sCustNewAdditionalID : "null";
            sField[10] = sCustChannelStatus;
            sField[11] = sCustTokenSN;
            // Sent unchanged, so a Java null, an empty string or "null" goes through as given.
            sField[12] = sCustOldTokenCondition;
        }

        as.addField(sField);
        as.setClientID(m_sAgentId);
        // The app code chosen by mode must agree with the 11- or 13-field layout built above.
        if (mode == 0) {
            as.setAppCode(m_sAgentType, "1234");
        } else {
            as.setAppCode(m_sAgentType, "2232");
        }
        // The request is created and the response read with the same m_sSessionKey. setRequest
        // must succeed before doTransaction, and doTransaction before getResponse.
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
        // Field 0 of the reply is the status code. "0000" is the only success value.
        if (vReturn != null && vReturn.size() >= 1) {
            if (vReturn.get(0).toString().trim().equals("0000")) {
                m_sError = "";
                return true;
            } else {
                // On failure m_sError becomes the reply's code and text joined by one space, taken
                // from fields 0 and 1.
                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                return false;
            }
        }
        // Reached when the reply parsed but yielded no fields.
        m_sError = "9998 Admin Error(" + TC + "): return error";
        return false;
    }

    /**
     * Add-only variant that requires every input and always sends the 11-field add layout under
     * app code "1235".
     */
    public boolean addCorporateTokenAndUserChannel(String sCorpID, String sCustID, String sCustType, String sCustStatus,
                                                   String sCustName, String sCustChannel, String sCustAdditionalID,
                                                   String sCustChannelStatus, String sCustTokenSN) {
        final String TC = "addCorporateTokenAndUserChannel";
        VAClientApplication as = new VAClientApplication();
        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return false;
        }
        if (sCorpID == null || sCorpID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Corporate Id cannot be null";
            return false;
        }
        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return false;
        }
        if (sCustStatus == null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return false;
        }
        if (sCustType == null || sCustType.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
            return false;
        }
        if (sCustName == null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return false;
        }
        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
            return false;
        }
        if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
            return false;
        }
        if (sCustTokenSN == null || sCustTokenSN.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Token SN Status cannot be null";
            return false;
        }

        String[] sField = new String[11];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sCorpID;
        sField[3] = sCustID;
        sField[4] = sCustType;
        // Status and name were already checked non-empty, so the "null" placeholder applies only
        // to whitespace-only values.
        sField[5] = (sCustStatus != null) && (sCustStatus.trim().length() >= 1) ? sCustStatus : "null";
        sField[6] = (sCustName != null) && (sCustName.trim().length() >= 1) ? sCustName : "null";
        sField[7] = sCustChannel;
        sField[8] = sCustAdditionalID;
        sField[9] = sCustChannelStatus;
        sField[10] = sCustTokenSN;

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1235");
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
        if (vReturn != null && vReturn.size() >= 1) {
            if (vReturn.get(0).toString().trim().equals("0000")) {
                m_sError = "";
                return true;
            } else {
                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                return false;
            }
        }
        m_sError = "9998 Admin Error(" + TC + "): return error";
        return false;
    }

    /**
     * Registers a user and on success returns field 2 of the reply, trimmed. It returns null on
     * any failure, with the reason in m_sError.
     */
    public String addUserRegistration(String sChannel, String sCorpID, String sAutoAddCorpID,
                                      String sAutoAddCorpChannel, String sTokenGroup, String sAutoPickUpToken,
                                      String sAutoAddCorpToken, String sInpTokenSN, String sCustID, String sCustName,
                                      String sCustAdditionalID, String sCustStatus, String sCustType, String sCustChannelStatus,
                                      String sAdditionalData, String sPassPhrase) {
        final String TC = "addUserRegistration";
        VAClientApplication as = new VAClientApplication();

        if (sChannel == null || sChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Channel cannot be null";
            return null;
        }
        // The four auto flags must be Y or N in either case. Other values, including null and
        // empty, are rejected here.
        if (sAutoAddCorpID == null || sAutoAddCorpID.equals("") || !(sAutoAddCorpID.equalsIgnoreCase("Y") || sAutoAddCorpID.equalsIgnoreCase("N"))) {
            m_sError = "9998 Admin Error(" + TC + "): Invalid Auto add Corporate Id";
            return null;
        }
        if (sAutoAddCorpChannel == null || sAutoAddCorpChannel.equals("") || !(sAutoAddCorpChannel.equalsIgnoreCase("Y") || sAutoAddCorpChannel.equalsIgnoreCase("N"))) {
            m_sError = "9998 Admin Error(" + TC + "): Invalid Auto add Corporate Channel";
            return null;
        }
        if (sTokenGroup == null || sTokenGroup.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
            return null;
        }
        if (sAutoPickUpToken == null || sAutoPickUpToken.equals("") || !(sAutoPickUpToken.equalsIgnoreCase("Y") || sAutoPickUpToken.equalsIgnoreCase("N"))) {
            m_sError = "9998 Admin Error(" + TC + "): Invalid value Auto Pick Up Token";
            return null;
        }
        if (sAutoAddCorpToken == null || sAutoAddCorpToken.equals("") || !(sAutoAddCorpToken.equalsIgnoreCase("Y") || sAutoAddCorpToken.equalsIgnoreCase("N"))) {
            m_sError = "9998 Admin Error(" + TC + "): Invalid Auto add Corporate Token";
            return null;
        }
        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
            return null;
        }
        if (sCustName == null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return null;
        }
        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
            return null;
        }
        if (sCustStatus == null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return null;
        }
        if (sCustType == null || sCustType.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Type cannot be null";
            return null;
        }
        if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
            return null;
        }

        // The corporate ID, input token SN, additional data and passphrase are optional. When null
        // or blank they are sent as the text "null".
        String[] sField = new String[18];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sChannel;
        sField[3] = (sCorpID != null) && (sCorpID.trim().length() >= 1) ? sCorpID : "null";
        // The flags were already validated as Y or N, so this placeholder never applies here or at
        // indices 5 and 8.
        sField[4] = (sAutoAddCorpID != null) && (sAutoAddCorpID.trim().length() >= 1) ? sAutoAddCorpID : "null";
        sField[5] = (sAutoAddCorpChannel != null) && (sAutoAddCorpChannel.trim().length() >= 1) ? sAutoAddCorpChannel : "null";
        sField[6] = sTokenGroup;
        // Sent as given. The caller's case is preserved, since validation ignored case.
        sField[7] = sAutoPickUpToken;
        sField[8] = (sAutoAddCorpToken != null) && (sAutoAddCorpToken.trim().length() >= 1) ? sAutoAddCorpToken : "null";
        sField[9] = (sInpTokenSN != null) && (sInpTokenSN.trim().length() >= 1) ? sInpTokenSN : "null";
        sField[10] = sCustID;
        // Required fields are sent unchanged, so whitespace-only values reach the request as is.
        sField[11] = sCustName;
        sField[12] = sCustAdditionalID;
        sField[13] = sCustStatus;
        sField[14] = sCustType;
        sField[15] = sCustChannelStatus;
        sField[16] = (sAdditionalData != null) && (sAdditionalData.trim().length() >= 1) ? sAdditionalData : "null";
        sField[17] = (sPassPhrase != null) && (sPassPhrase.trim().length() >= 1) ? sPassPhrase : "null";

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1236");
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
        if (vReturn != null && vReturn.size() >= 1) {
            if (vReturn.get(0).toString().trim().equals("0000")) {
                m_sError = "";
                return vReturn.get(2).toString().trim();
            } else {
                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                return null;
            }
        }
        m_sError = "9998 Admin Error(" + TC + "): return error";
        return null;
    }

    /**
     * Registers a retail customer under a main channel and returns field 2 of the reply on
     * success, or null with m_sError set.
     */
    public String registerCustomerRetailWithMainChannelEx(String sMainChannel, String sCustID, String sCustName,
                                                          String sCustStatus, String sCustAdditionalID, String sCustChannel,
                                                          String sCustChannelStatus, String sTokenGroup, String sInpTokenSN) {
        final String TC = "registerCustomerRetailWithMainChannelEx";
        VAClientApplication as = new VAClientApplication();

        if (sMainChannel == null || sMainChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Main Channel cannot be null";
            return null;
        }
        if (sCustID == null || sCustID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer ID cannot be null";
            return null;
        }
        if (sCustName == null || sCustName.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Name cannot be null";
            return null;
        }
        if (sCustStatus == null || sCustStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Status cannot be null";
            return null;
        }
        if (sCustChannel == null || sCustChannel.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel cannot be null";
            return null;
        }
        if (sCustAdditionalID == null || sCustAdditionalID.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Additional ID cannot be null";
            return null;
        }
        if (sCustChannelStatus == null || sCustChannelStatus.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Customer Channel Status cannot be null";
            return null;
        }
        if (sTokenGroup == null || sTokenGroup.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token Group cannot be null";
            return null;
        }
        // The token SN is mandatory here, unlike in addUserRegistration.
        if (sInpTokenSN == null || sInpTokenSN.equals("")) {
            m_sError = "9998 Admin Error(" + TC + "): Token SN cannot be null";
            return null;
        }

        // This layout orders name before status and additional ID before channel, unlike the
        // corporate methods. Positions must follow app code "1219".
        String[] sField = new String[11];
        sField[0] = m_sUserId;
        sField[1] = m_sLanguage;
        sField[2] = sMainChannel;
        sField[3] = sCustID;
        sField[4] = sCustName;
        sField[5] = sCustStatus;
        sField[6] = sCustAdditionalID;
        sField[7] = sCustChannel;
        sField[8] = sCustChannelStatus;
        sField[9] = sTokenGroup;

        // The token SN was already checked non-empty, so "null" is sent only for a whitespace-only
        // value.
        sField[10] = (sInpTokenSN != null) && (sInpTokenSN.trim().length() >= 1) ? sInpTokenSN : "null";

        as.addField(sField);
        as.setClientID(m_sAgentId);
        as.setAppCode(m_sAgentType, "1219");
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
        if (vReturn != null && vReturn.size() >= 1) {
            if (vReturn.get(0).toString().trim().equals("0000")) {
                m_sError = "";
                // Success is judged only by field 0, and the result is taken from field 2.
                return vReturn.get(2).toString().trim();
            } else {
                m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
                return null;
            }
        }
        m_sError = "9998 Admin Error(" + TC + "): return error";
        return null;
    }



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


	/**
	 * Query Corporate Token Extended
	 * @param sTransactionID : String
	 * @param sCorpID : String
	 * @param sCorpSuperUser : String
	 * @return VAdminDataTable
	 */
	public VAdminDataTable queryCorporateTokenEX(String sTransactionID, String sCorpID, String sCorpSuperUser)
	{
		String TC = "queryCorporateTokenEX";
		VAClientApplication as = new VAClientApplication();
		
		String[] sField = new String[5];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage; 
		sField[2] = sTransactionID;
		sField[3] = sCorpID;
		sField[4] = sCorpSuperUser;
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7230");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			//record field names
			String[] sFld = new String[3];
			sFld[0] = "token";
			sFld[1] = "user";
			sFld[2] = "condition";		

			VAdminDataTable table = new VAdminDataTable();
			/// block of records
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 3; i++)
			{
				///decrypting
				byte[] ecData =  (byte[])vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				///skip the first character
				String s = new String(dcData).substring(1);
				s = s.trim();
				String[] xdata = s.strip().split(Character.toString('\5'));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString('\7'), -1);
					
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					table.add(rec);
				}
			}	///end of block of records
			if (table.count() != iRec)
				table.clear();
			m_sError = "";
			return table;
			
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return null;
		}

	}

	/**
	 * Query Corporate User Data Extended
	 * @param sTransactionID : String
	 * @param sCorpID : String
	 * @param sCorpSuperUser : String
	 * @param sCustID : String
	 * @param sCustChannel : String
	 * @return VAdminDataTable
	 */
	public VAdminDataTable queryCorporateUserDataEX(String sTransactionID, String sCorpID, String sCorpSuperUser,
			String sCustID, String sCustChannel)
	{
		String TC = "queryCorporateUserDataEX";
		VAClientApplication as = new VAClientApplication();
		
		String[] sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage; 
		sField[2] = sTransactionID;
		sField[3] = sCorpID;
		sField[4] = sCorpSuperUser;
		sField[5] = sCustID;
		sField[6] = sCustChannel;
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7240");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			//record field names
			String[] sFld = new String[4];
			sFld[0] = "name";
			sFld[1] = "status";
			sFld[2] = "token";
			sFld[3] = "token_condition";		

			VAdminDataTable table = new VAdminDataTable();
			/// block of records
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 3; i++)
			{
				///decrypting
				byte[] ecData =  (byte[])vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				///skip the first character
				String s = new String(dcData).substring(1);
				s = s.trim();
				String[] xdata = s.strip().split(Character.toString('\5'));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString('\7'), -1);
					
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					table.add(rec);
				}
			}	///end of block of records
			if (table.count() != iRec)
				table.clear();
			m_sError = "";
			return table;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return null;
		}

	}
	/**
	 * Add/Edit User Admin
	 * @param sAdminID : String
	 * @param sAdminName : String
	 * @param sUserStatus : String
	 * @param sPasswordType : String
	 * @param sPassword : String
	 * @param sTokenSN : String
	 * @param sMenuGroupID : String
	 * @param sTokenStatus : String
	 * @param mode: int (0 = add, otherwise edit)
	 * @return boolean
	 */
	public boolean addEditUserAdmin(String sAdminID, String sAdminName, String sUserStatus,
			String sPasswordType, String sPassword, String sTokenSN, String sMenuGroupID, String sTokenStatus, int mode)
	{
		String TC;
		if (mode == 0)
			TC = "addAdminUser";	//mode = 0
		else
			TC = "editAdminUser";	//other modes
		VAClientApplication as = new VAClientApplication();
		
		//Check all necessary parameters
		if (sAdminID == null || sAdminID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
            return false;
		}
		if (sPasswordType == null || sPasswordType.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Password type cannot be null";
			return false;
		}
		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int status = number(sTokenStatus);
			if (status < 1 || status > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): "+"Invalid Token Status";
				return false;
			}
		}
		if (mode == 0)
        {
			if (sAdminName == null || sAdminName.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Admin Name cannot be null";
	            return false;
			}
		
			if (sMenuGroupID == null || sMenuGroupID.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Menu Group ID cannot be null";
	            return false;
			}
		
			if ((sTokenSN == null || sTokenSN.equals("")) && (sPassword == null || sPassword.trim().equals("")))
			{
				m_sError = "9998 Admin Error(" + TC + "): Token Serial Number or Static Password cannot be null";
				return false;
			}
		}
		
		//FIELDS
		if (mode == 0)	//mode = 0
		{
			String[] sField = new String[9];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage; 
			sField[2] = sAdminID;
			sField[3] = (sAdminName == null || sAdminName.trim().length() < 1) ? "null" : sAdminName;
			sField[4] = (sUserStatus == null || sUserStatus.trim().length() < 1) ? "null" : sUserStatus;
			sField[5] = (sPasswordType == null || sPasswordType.trim().length() < 1) ? "null" : sPasswordType;
			sField[6] = (sPassword == null || sPassword.trim().length() < 1) ? "null" : sPassword;
			sField[7] = (sTokenSN == null || sTokenSN.trim().length() < 1) ? "null" : sTokenSN;
			sField[8] = (sMenuGroupID == null || sMenuGroupID.trim().length() < 1) ? "null" : sMenuGroupID;
			as.addField(sField);
		}
		else
		{
			String[] sField = new String[10];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage; 
			sField[2] = sAdminID;
			sField[3] = (sAdminName == null || sAdminName.trim().length() < 1) ? "null" : sAdminName;
			sField[4] = (sUserStatus == null || sUserStatus.trim().length() < 1) ? "null" : sUserStatus;
			sField[5] = (sPasswordType == null || sPasswordType.trim().length() < 1) ? "null" : sPasswordType;
			sField[6] = (sPassword == null || sPassword.trim().length() < 1) ? "null" : sPassword;
			sField[7] = (sTokenSN == null || sTokenSN.trim().length() < 1) ? "null" : sTokenSN;
			sField[8] = (sMenuGroupID == null || sMenuGroupID.trim().length() < 1) ? "null" : sMenuGroupID;
			sField[9] = (sTokenStatus == null || sTokenStatus.trim().length() < 1) ? "null" : sTokenStatus;
			as.addField(sField);
		}
		as.setClientID(m_sAgentId);
		if (mode == 0)
			as.setAppCode(m_sAgentType, "1250");
		else
			as.setAppCode(m_sAgentType, "2250");
		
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

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			m_sError = "";
			return true;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return false;
		}
	}
	
	/**
	 * Query User Admin
	 * @param sFilter : String
	 * @param iOffSet : int
	 * @param iNoRec : int
	 * @param iMode : int
	 * @param sStatus : String[] - receives the status in element 0
	 * @return VAdminDataTable
	 */
	public VAdminDataTable queryUserAdmin(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String TC = "queryUserAdmin";
		VAClientApplication as = new VAClientApplication();
		
		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage; 
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = (sFilter == null || sFilter.trim().length() < 1) ? "*ALL" : sFilter;
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4250");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			//field
			String[] sFld = {"vaduid", "vadunm", "vadust", "vadupt", "vadups", "vadumn",
					"vaduac", "vadult", "vaduld", "vaduli", "vadulo", "vaduud", "vaduuu", "vadmds"};
			
			VAdminDataTable table = new VAdminDataTable();
			////status field
			sStatus[0] =  vReturn.get(3).toString().trim();
			/// block of records
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				///decrypting
				byte[] ecData =  (byte[])vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				///skip the first character
				String s = new String(dcData).substring(1);
				s = s.trim();
				String[] xdata = s.strip().split(Character.toString('\5'));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString('\7'), -1);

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
					
					table.add(rec);
				}
			}
			if (table.count() != iRec)
				table.clear();
			m_sError = "";
			return table;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return null;
		}


	}

	/**
	 * Delete User Admin
	 * @param sUserID : String
	 * @param sTokenStatus : String
	 * @return boolean
	 */
	public boolean deleteUserAdmin(String sUserID, String sTokenStatus)
	{
		String TC = "deleteUserAdmin";
		VAClientApplication as = new VAClientApplication();
		
		//Check all necessary parameters
		if (sUserID == null || sUserID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): User Id cannot be null";
            return false;
		}
		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int status = number(sTokenStatus);
			if (status < 1 || status > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): "+"Invalid Token Status";
				return false;
			}
		}
		//FIELDS
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage; 
		sField[2] = sUserID;
		sField[3] = sTokenStatus;
		as.addField(sField);
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3250");
		
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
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

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			m_sError = "";
			return true;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return false;
		}
	}

	/**
	 * Add/Update User Admin Extended
	 * @param sAdminID : String
	 * @param sAdminName : String
	 * @param sUserStatus : String
	 * @param sPasswordType : String
	 * @param sPassword : String
	 * @param sTokenSN : String
	 * @param sMenuGroupID : String
	 * @param sTokenStatus : String - null/""
	 * @param mode : int (0 = add, otherwise edit)
	 * @return boolean
	 */
	public boolean addEditUserAdminEx(String sAdminID, String sAdminName, String sUserStatus,
			String sPasswordType, String sPassword, String sTokenSN, String sMenuGroupID, String sTokenStatus, int mode)
	{
		String TC;
		if (mode == 0)
			TC = "addAdminUserEx";	//mode = 0
		else
			TC = "editAdminUserEx";	//other modes
		VAClientApplication as = new VAClientApplication();
		
		//Check all necessary parameters
		if (sAdminID == null || sAdminID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
            return false;
		}
		if (sPasswordType == null || sPasswordType.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Password type cannot be null";
			return false;
		}
		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int status = number(sTokenStatus);
			if (status < 1 || status > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): "+"Invalid Token Status";
				return false;
			}
		}
		if (mode == 0)
        {
			if (sAdminName == null || sAdminName.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Admin Name cannot be null";
	            return false;
			}
		
			if (sMenuGroupID == null || sMenuGroupID.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Menu Group ID cannot be null";
	            return false;
			}
		
			if ((sTokenSN == null || sTokenSN.equals("")) && (sPassword == null || sPassword.trim().equals("")))
			{
				m_sError = "9998 Admin Error(" + TC + "): Token Serial Number or Static Password cannot be null";
				return false;
			}
		}
		
		//FIELDS
		if (mode == 0)	//mode = 0
		{
			String[] sField = new String[9];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage; 
			sField[2] = sAdminID;
			sField[3] = (sAdminName == null || sAdminName.trim().length() < 1) ? "null" : sAdminName;
			sField[4] = (sUserStatus == null || sUserStatus.trim().length() < 1) ? "null" : sUserStatus;
			sField[5] = (sPasswordType == null || sPasswordType.trim().length() < 1) ? "null" : sPasswordType;
			sField[6] = (sPassword == null || sPassword.trim().length() < 1) ? "null" : sPassword;
			sField[7] = (sTokenSN == null || sTokenSN.trim().length() < 1) ? "null" : sTokenSN;
			sField[8] = (sMenuGroupID == null || sMenuGroupID.trim().length() < 1) ? "null" : sMenuGroupID;
			as.addField(sField);
		}
		else
		{
			String[] sField = new String[10];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage; 
			sField[2] = sAdminID;
			sField[3] = (sAdminName == null || sAdminName.trim().length() < 1) ? "null" : sAdminName;
			sField[4] = (sUserStatus == null || sUserStatus.trim().length() < 1) ? "null" : sUserStatus;
			sField[5] = (sPasswordType == null || sPasswordType.trim().length() < 1) ? "null" : sPasswordType;
			sField[6] = (sPassword == null || sPassword.trim().length() < 1) ? "null" : sPassword;
			sField[7] = (sTokenSN == null || sTokenSN.trim().length() < 1) ? "null" : sTokenSN;
			sField[8] = (sMenuGroupID == null || sMenuGroupID.trim().length() < 1) ? "null" : sMenuGroupID;
			sField[9] = (sTokenStatus == null || sTokenStatus.trim().length() < 1) ? "null" : sTokenStatus;
			as.addField(sField);
		}
		as.setClientID(m_sAgentId);
		if (mode == 0)
			as.setAppCode(m_sAgentType, "1251");
		else
			as.setAppCode(m_sAgentType, "2253");
		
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

		/// process data returned
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000") )
		{
			m_sError = "";
			return true;
		}
		else	//error returned
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					vReturn.get(1).toString().trim(); 
			return false;
		}
	}



	public boolean addEditUserAdminChannelEx(String sAdminID, String sAdminName, String sUserStatus,
			String sPasswordType, String sPassword, String sTokenSN,
			String sMenuGroupID, String sTokenStatus, String[] sChannelList, int mode)
	{

		String TC;
		if (mode == 0)
		{
			TC = "addAdminUserChannelEx";
		} else
		{
			TC = "editAdminUserChannelEx";
		}

		VAClientApplication as = new VAClientApplication();
		if (sAdminID == null || sAdminID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Admin Id cannot be null";
			return false;
		}

		if (sPasswordType == null || sPasswordType.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Password type cannot be null";
			return false;
		}

		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int status = number(sTokenStatus);

			if (status < 1 || status > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Status";
				return false;
			}
		}

		if (mode == 0)
		{
			if (sAdminName == null || sAdminName.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Admin Name cannot be null";
				return false;
			}

			if (sMenuGroupID == null || sMenuGroupID.equals(""))
			{
				m_sError = "9998 Admin Error(" + TC + "): Menu Group ID cannot be null";
				return false;
			}

			if (sTokenSN == null || sTokenSN.equals(""))
			{
				if (sPassword == null || sPassword.trim().equals(""))
				{
					m_sError = "9998 Admin Error(" + TC + "): Token Serial Number or Static Password cannot be null";
					return false;
				}
			}
		}

		if (mode == 0)
		{
			String[] sField = new String[9 + sChannelList.length];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sAdminID;
			sField[3] = sAdminName != null && sAdminName.trim().length() >= 1 ? sAdminName : "null";
			sField[4] = sUserStatus != null && sUserStatus.trim().length() >= 1 ? sUserStatus : "null";
			sField[5] = sPasswordType != null && sPasswordType.trim().length() >= 1 ? sPasswordType : "null";
			sField[6] = sPassword != null && sPassword.trim().length() >= 1 ? sPassword : "null";
			sField[7] = sTokenSN != null && sTokenSN.trim().length() >= 1 ? sTokenSN : "null";
			sField[8] = sMenuGroupID != null && sMenuGroupID.trim().length() >= 1 ? sMenuGroupID : "null";

			for (int i = 0; i < sChannelList.length; i++)
				sField[9 + i] = sChannelList[i];

			as.addField(sField);
		} else
		{
			String[] sField = new String[10 + sChannelList.length];
			sField[0] = m_sUserId;
			sField[1] = m_sLanguage;
			sField[2] = sAdminID;
			sField[3] = sAdminName != null && sAdminName.trim().length() >= 1 ? sAdminName : "null";
			sField[4] = sUserStatus != null && sUserStatus.trim().length() >= 1 ? sUserStatus : "null";
			sField[5] = sPasswordType != null && sPasswordType.trim().length() >= 1 ? sPasswordType : "null";
			sField[6] = sPassword != null && sPassword.trim().length() >= 1 ? sPassword : "null";
			sField[7] = sTokenSN != null && sTokenSN.trim().length() >= 1 ? sTokenSN : "null";
			sField[8] = sMenuGroupID != null && sMenuGroupID.trim().length() >= 1 ? sMenuGroupID : "null";
			sField[9] = sTokenStatus != null && sTokenStatus.trim().length() >= 1 ? sTokenStatus : "null";

			for (int i = 0; i < sChannelList.length; i++)
				sField[10 + i] = sChannelList[i];

			as.addField(sField);
		}

		as.setClientID(m_sAgentId);
		if (mode == 0)
			as.setAppCode(m_sAgentType, "1252");
		else
			as.setAppCode(m_sAgentType, "2254");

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

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public VAdminDataTable queryUserAdminEx(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String TC = "queryUserAdminEx";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter != null && sFilter.trim().length() >= 1 ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4251");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			String[] sFld = {"vaduid", "vadunm", "vadust", "vadupt", "vadups",
					"vadumn", "vaduac", "vadult", "vaduld", "vaduli",
					"vadulo", "vaduud", "vaduuu", "vadmds" };
			VAdminDataTable table = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();

			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}

				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 5));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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
					table.add(rec);
				}
			}

			if (table.count() != iRec)
			{
				table.clear();
			}

			m_sError = "";
			return table;

		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return null;
	}

	public boolean deleteUserAdminEx(String sUserID, String sTokenStatus)
	{
		String TC = "deleteUserAdminEx";
		VAClientApplication as = new VAClientApplication();
		if (sUserID == null || sUserID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): User Id cannot be null";
			return false;
		}
		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int status = number(sTokenStatus);

			if (status < 1 || status > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Status";
				return false;
			}
		}
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sUserID;
		sField[3] = sTokenStatus;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3251");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public boolean deleteUserAdminChannelEx(String sUserID, String sTokenStatus)
	{
		String TC = "deleteUserAdminChannelEx";
		VAClientApplication as = new VAClientApplication();
		if (sUserID == null || sUserID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): User Id cannot be null";
			return false;
		}
		if (sTokenStatus != null && sTokenStatus.length() > 0 && !sTokenStatus.equalsIgnoreCase("null"))
		{
			int status = number(sTokenStatus);

			if (status < 1 || status > 9)
			{
				m_sError = "9998 Admin Error(" + TC + "): Invalid Token Status";
				return false;
			}
		}
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sUserID;
		sField[3] = sTokenStatus;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3252");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): "
					+ m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public VAdminDataTable queryTokenAdmin(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String TC = "queryAdminToken";
		VAClientApplication as = new VAClientApplication();

		String[] sField = new String[6];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter != null && sFilter.trim().length() >= 1 ? sFilter : "*ALL";

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "4090");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			String[] sFld = {"vadtsn", "vadtbl", "vadtif", "vadtpn", "vadtpf",
					"vadtps", "vadtst", "vadtcd", "vadtud", "vadtuu"};
			VAdminDataTable table = new VAdminDataTable();
			sStatus[0] = vReturn.get(3).toString().trim();

			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0; i < vReturn.size() - 4; i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 4);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);

				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}

				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 5));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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

			if (table.count() != iRec)
			{
				table.clear();
			}

			m_sError = "";
			return table;

		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return null;
	}

	public boolean deleteTokenAdmin(String sTokenSN)
	{
		String TC = "deleteAdminToken";
		VAClientApplication as = new VAClientApplication();
		if (sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token SN cannot be null";
			return false;
		}
		String[] sField = new String[3];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTokenSN;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "3090");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): delete request error";
			return false;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return false;
		}

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			return true;
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return false;
	}

	public String unlockTokenAdmin(String sTokenSN, String random)
	{
		String TC = "unlockAdminToken";
		VAClientApplication as = new VAClientApplication();
		if (sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;

		as.addField(sField);
		byte[] ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);
		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7070");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			byte[] unlock;
			ec = (byte[]) vReturn.get(2);
			unlock = VCipherDES.decrypt(ec, m_bSessionKey);
			return new String(unlock);
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return null;
	}

	public String unlockTokenAdmin_HSM(String sTokenSN, String random)
	{
		String TC = "unlockAdminToken_HSM";
		VAClientApplication as = new VAClientApplication();
		if (sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return null;
		}

		String[] sField = new String[2];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;

		as.addField(sField);
		byte[] ec = VCipherDES.encrypt(sTokenSN.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);
		ec = VCipherDES.encrypt(random.getBytes(), m_bSessionKey);
		as.addFieldEncrypted(ec);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "7071");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(" + TC + "): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error(" + TC + "): " + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(),
				m_sSessionKey))
		{
			m_sError = "9998 Admin Error(" + TC + "): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(" + TC + "): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			byte[] unlock;
			ec = (byte[]) vReturn.get(2);
			unlock = VCipherDES.decrypt(ec, m_bSessionKey);
			return new String(unlock);
		}
		m_sError = vReturn.get(0).toString().trim() + " "
				+ vReturn.get(1).toString().trim();
		return null;
	}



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
        if (ec == null) {
            m_sError = "9998 Admin Error("+TC+"): Encrypt Error";
            return false;
        }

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
                    int iRec = Integer.parseInt(vReturn.get(2).toString().trim());

                    // data from field#5
                    for (int i = 0; i < vReturn.size() - 4; i++) {

                        byte[] ecData = (byte[])vReturn.get(i + 4);
                        // decrypt the query data
                        byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                        if (dcData == null) {
                            m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                            return null;
                        }
                        String s = new String(dcData).substring(1).strip();

                        // split record
                        String[] xdata = s.strip().split(Character.toString((char) 5));
                        for (int j = 0; j < xdata.length; j++) {
                            // split attribute
                            String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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


	/*****************************************************************
	*   EPV File
	*****************************************************************/
	public boolean transferAdminEPV(String sFileName,String sOverWrite,String sMode,byte[] data)
	{
		String                 TC     = "transferAdminEPV";
		VAClientApplication    as     = new VAClientApplication();
		
		if(sFileName == null || sFileName.length()<1){
			m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
			return false;
		}
		
		if(sOverWrite == null || sOverWrite.length()<1){
			m_sError = "9998 Admin Error("+TC+"): Init Key cannot be null";
			return false;
		}
				
		// 3 selects triple DES
		if (!m_des.setKey(m_bSessionKey, (byte) 3)) {
			m_sError = "9998 Admin Error("+TC+"): error set 3DES Key";
			return false;
		}
		byte[] ec = VCipherDES.encrypt(data,m_bSessionKey);
		
		String []sField = {m_sUserId, m_sLanguage, sFileName, sOverWrite, sMode};
		as.addField(sField);
		as.addFieldEncrypted(ec);
		as.addField(String.valueOf(data.length));
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"1270");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)){
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1){
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			return true;
		}
		else{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
		
	}

	public VAdminDataTable queryAdminEPV(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus)
	{
		String                 TC     = "qryAdminEPV";
		VAClientApplication    as     = new VAClientApplication();
		
		String []sField = {m_sUserId, m_sLanguage, String.valueOf(iNoRec), String.valueOf(iMode), String.valueOf(iOffset),
		(sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4270");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = {
			"vbctfl","vbctst","vbcitr","vbcitt",
			"vbctid","vbctiu","vbctfd","vbctfu"				
		};
		VAdminDataTable    table = new VAdminDataTable();
		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec    = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i=0; i < vReturn.size()-4; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i+4);
			byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);				
			if (dcData == null){
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString('\u0005'));
			for (int j=0; j<xdata.length; j++){
				String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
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
		if (table.count() != iRec)
			table.clear();
			
		m_sError = "";
		return table;
	
	}

	public boolean deleteAdminEPV(String sFileName)
	{
		String                 TC     = "delAdminEPV";
		VAClientApplication    as     = new VAClientApplication();
		
		if(sFileName==null || sFileName.equals("")){
			m_sError = "9998 Admin Error("+TC+"): File name cannot be null";
			return false;
		}
		
		String []sField = {m_sUserId,m_sLanguage,sFileName};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"3270");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): delete request error";
			return false;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1){
			m_sError =  "9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
	}

	/*****************************************************************
	*   TOKEN PIN
	*****************************************************************/
	public VAdminDataTable queryAdminTokenPIN(String sFilter, int iOffset, int iNoRec, int iMode, String[] sStatus)
	{
		String                 TC     = "queryAdminTokenPIN";
		VAClientApplication    as     = new VAClientApplication();
		
		String []sField = {m_sUserId, m_sLanguage, String.valueOf(iNoRec), String.valueOf(iMode), String.valueOf(iOffset),
		(sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4091");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = {
			"vadtsn","vadtpn","vadtps"		
		};
		VAdminDataTable    table = new VAdminDataTable();
		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec    = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i=0; i < vReturn.size()-4; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i+4);
			byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);				
			if (dcData == null){
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString('\u0005'));
			for (int j=0; j<xdata.length; j++){
				String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				table.add(rec);
			}
		}
		if (table.count() != iRec)
			table.clear();
			
		m_sError = "";
		return table;
	
	}

	public boolean updateAdminTokenPINStatus(String sTokenSN, String sStatus)
	{
		String                 TC     = "updateAdminTokenPINStatus";
		VAClientApplication    as     = new VAClientApplication();
		
		String []sField = {m_sUserId,m_sLanguage,sTokenSN,sStatus};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2091");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		if (!as.read(m_admClient.getResponse(),m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1){
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return true;
		}
		else{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return false;
		}
	}

	/*****************************************************************
	*   Menu
	*****************************************************************/
	public VAdminDataTable queryMenu(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
	   String                 TC     = "queryMenu";
	   VAClientApplication    as     = new VAClientApplication();
	   
	   String []sField = new String[] {m_sUserId,m_sLanguage,String.valueOf(iNoRec),String.valueOf(iMode),String.valueOf(iOffSet),
	   (sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
	   as.addField(sField);
	   as.setClientID(m_sAgentId);
	   as.setAppCode(m_sAgentType,"4280");
	   if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))){
	      m_sError =  "9998 Admin Error("+TC+"): create request error";
	      return null;
	   }
	   if (m_admClient.doTransaction() == false){
			m_sError = "queryMenu::"+m_admClient.getError();
		   return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)){
			m_sError =  "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1){
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
      String[] sFld = {"vadmcd","vadmds"};
      VAdminDataTable    table = new VAdminDataTable();
      sStatus[0] = vReturn.get(3).toString().trim();
      int iRec    = Integer.parseInt(vReturn.get(2).toString().trim());
      for (int i=0; i < vReturn.size()-4; i++)
      {
         byte[] ecData = (byte[]) vReturn.get(i+4);
         byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);        
         if (dcData == null){
            m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
               return null;
         }
         String s = new String(dcData).substring(1).strip();
         String[] xdata = s.strip().split(Character.toString('\u0005'));
         for (int j=0; j<xdata.length; j++){
            String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
            table.add(rec);
			}
      }
      if (table.count() != iRec)
         table.clear();
         
      m_sError = "";
      return table;
	}

	/*****************************************************************
	*   Application
	*****************************************************************/
   public VAdminDataTable queryApplicationList(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
    {
		String                 TC     = "queryApplicationList";
		VAClientApplication    as     = new VAClientApplication();

		String []sField = new String[] {m_sUserId,m_sLanguage,String.valueOf(iNoRec),String.valueOf(iMode),String.valueOf(iOffSet),
		(sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4282");
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "queryApplicationList::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)){
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}

		String[] sFld = {
			"vadacd","vadads","vadapl","vadacl"
		};

		VAdminDataTable    table = new VAdminDataTable();

		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec    = Integer.parseInt(vReturn.get(2).toString().trim());

		for (int i=0; i < vReturn.size()-4; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i+4);
			byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);
			if (dcData == null){
			m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
			return null;
			}
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString('\u0005'));
			for (int j=0; j<xdata.length; j++){
				String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				table.add(rec);
			}
		}
		if (table.count() != iRec) table.clear();
		m_sError = "";
		return table;
   }

	/*****************************************************************
	*   Menu Detail
	*****************************************************************/
	public VAdminDataTable queryMenuDetail(String sFilter, int iOffSet, int iNoRec, int iMode, String[] sStatus)
	{
		String                 TC     = "queryMenuDetail";
		VAClientApplication    as     = new VAClientApplication();

		String []sField = new String[] {m_sUserId,m_sLanguage,String.valueOf(iNoRec),String.valueOf(iMode),String.valueOf(iOffSet),
		(sFilter!=null && sFilter.trim().length()>=1 ? sFilter:"*ALL")};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4281");
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (m_admClient.doTransaction() == false){
			m_sError = "queryMenuDetail::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)){
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}

		String[] sFld = {
			"vadmcd","vadmno","vadmgr","vadmac",
			"vadmpr","vadmap","vadmud","vadmuu",
			"vadads"
		};

		VAdminDataTable    table = new VAdminDataTable();

		sStatus[0] = vReturn.get(3).toString().trim();
		int iRec    = Integer.parseInt(vReturn.get(2).toString().trim());

		for (int i=0; i < vReturn.size()-4; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i+4);
			byte[] dcData =  VCipherDES.decrypt(ecData,m_bSessionKey);
			if (dcData == null){
			m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
			return null;
			}
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString('\u0005'));
			for (int j=0; j<xdata.length; j++){
				String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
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
				table.add(rec);
			}
		}
		if (table.count() != iRec)
			table.clear();

		m_sError = "";
		return table;
	}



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
        int iRec = Integer.parseInt(vReturn.get(2).toString().trim()); //no of rec
        for (int i = 0; i < vReturn.size() - 4; i++) {
            byte[] ecData = (byte[]) vReturn.get(i + 4);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            String s = new String(dcData);
            s = s.substring(1);
            s = s.trim();
            String[] xdata = s.strip().split(Character.toString('\5'));

            for (int j = 0; j < xdata.length; j++) {
                String[] xfld = xdata[j].strip().split(Character.toString('\7'), -1);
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
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            ++counter;
            s = new String(dcData);
            s = s.substring(1);
            xdata = s.strip().split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++) {
                xfld = xdata[j].strip().split(Character.toString('\7'), -1);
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
        int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
        for (int i = 0; i < vReturn.size() - 3; i++) {
            byte[] ecData = (byte[]) vReturn.get(i + 3);
            byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
            if (dcData == null) {
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }

            String s = new String(dcData);
            s = s.substring(1);
            s = s.trim();
            String[] xdata = s.strip().split(Character.toString('\5'));

            for (int j = 0; j < xdata.length; j++) {
                String[] xfld = xdata[j].strip().split(Character.toString('\7'), -1);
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
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            ++counter;
            s = new String(dcData);
            s = s.substring(1);
            xdata = s.strip().split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++) {
                xfld = xdata[j].strip().split(Character.toString('\7'), -1);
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
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            ++counter;
            s = new String(dcData);
            s = s.substring(1);
            xdata = s.strip().split(Character.toString('\5'));
            for (int j = 0; j < xdata.length; j++) {
                xfld = xdata[j].strip().split(Character.toString('\7'), -1);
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


	public VAdminDataTable createReportTokenEx(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportTokenEx";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = (sFilter==null || sFilter.trim().length()<1) ? "*ALL" : sFilter;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8084");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportTokenEx): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportTokenEx): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(createReportTokenEx): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0;
		String sFld[] = {"index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i=5; i<(5+iSumCount); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				vSummary.add(xdata[j]);
			}
		}
		for (int i=(5+iSumCount); i<vReturn.size(); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).strip();
			String xdata[] = s.strip().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) !=  counter) table.clear();
		return table;
	}

	public VAdminDataTable createReportTokenByAdminChannel(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportTokenByAdminChannel";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = (sFilter==null || sFilter.trim().length()<1) ? "*ALL" : sFilter;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8081");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportTokenByAdminChannel): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportTokenByAdminChannel): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(createReportTokenByAdminChannel): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0;
		String sFld[] = {"index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i=5; i<(5+iSumCount); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				vSummary.add(xdata[j]);
			}
		}
		for (int i=(5+iSumCount); i<vReturn.size(); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).strip();
			String xdata[] = s.strip().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) !=  counter) table.clear();
		return table;
	}

	public VAdminDataTable queryReportToken(int iOffSet, int iPagesize)
	{
		String TC = "queryReportToken";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportToken): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportToken): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(queryReportToken): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String sFld[] = {"vavtsn", "vavtst", "vavtcd", "vavtpr", "vavtan", "vavtif"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i=0; i<(vReturn.size()-3); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i+3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String xdata[] = s.strip().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].strip().split(Character.toString((char)7), -1);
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
		if (table.count() != iRec) table.clear();
		m_sError = "";
		return table;
	}

	public VAdminDataTable queryReportTokenEx(int iOffSet, int iPagesize)
	{
		String TC = "queryReportTokenEx";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportTokenEx): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportTokenEx): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(queryReportTokenEx): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String sFld[] = {"vavtsn", "vavtst", "vavtcd", "vavtpr", "vavtan", "vavtif", "vavtcn", "vbcgnm"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i=0; i<(vReturn.size()-3); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i+3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String xdata[] = s.strip().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].strip().split(Character.toString((char)7), -1);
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
		if (table.count() != iRec) table.clear();
		m_sError = "";
		return table;
	}

	public VAdminDataTable queryReportSummaryToken(int iOffSet, int iPagesize)
	{
		String TC = "queryReportSummaryToken";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportSummaryToken): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportSummaryToken): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(queryReportSummaryToken): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		String sFld[] = {"vbcgnm", "vavtcn", "vavtcd", "total"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i=0; i<(vReturn.size()-3); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i+3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String xdata[] = s.strip().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				table.add(rec);
			}
		}
		if (table.count() != iRec) table.clear();
		m_sError = "";
		return table;
	}

	public VAdminDataTable createReportTokenGroup(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportTokenGroup";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = (sFilter==null || sFilter.trim().length()<1) ? "*ALL" : sFilter;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8040");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportTokenGroup): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportTokenGroup): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(createReportTokenGroup): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0;
		String sFld[] = {"index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i=5; i<(5+iSumCount); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				vSummary.add(xdata[j]);
			}
		}
		for (int i=(5+iSumCount); i<vReturn.size(); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).strip();
			String xdata[] = s.strip().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) !=  counter) table.clear();
		return table;
	}

	public VAdminDataTable createReportTokenGroupByAdminChannel(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportTokenGroupByAdminChannel";
		VAClientApplication as = new VAClientApplication ();
		String sField[] = new String [4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = (sFilter==null || sFilter.trim().length()<1) ? "*ALL" : sFilter;
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8041");

		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportTokenGroupByAdminChannel): create request error";
			return null;
		}

		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportTokenGroupByAdminChannel): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1)
		{
			m_sError = "9998 Admin Error(createReportTokenGroupByAdminChannel): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0;
		String sFld[] = {"index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i=5; i<(5+iSumCount); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String xdata[] = s.split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				vSummary.add(xdata[j]);
			}
		}
		for (int i=(5+iSumCount); i<vReturn.size(); i++)
		{
			byte[] ecData = (byte[])vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).strip();
			String xdata[] = s.strip().split(Character.toString((char)5));
			for (int j=0; j<xdata.length; j++)
			{
				String xfld[] = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) !=  counter) table.clear();
		return table;
	}


	/**
	 * request a page of report data from admin server 
	 * @param iOffSet : record position
	 * @param iPagesize : record count 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable queryReportTokenGroup(int iOffSet, int iPagesize)
	{
		String TC = "queryReportTokenGroup";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPagesize),
			String.valueOf(iOffSet)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(queryReportTokenGroup): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = 	"9998 Admin Error(queryReportTokenGroup): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(queryReportTokenGroup): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}


		String[] sFld = new String[] {"vbcgnm","vbcgds"};
		VAdminDataTable table = new VAdminDataTable();

		 // if (record-count does not equal with is iRec) return empty-Table 
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 3; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}
			
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
		
				table.add(rec);				
			}				
		}
		
		if (table.count() != iRec)
			table.clear();
		
		m_sError = "";

		return table;
	}
	
	/**
	 * request creation of a report on admin server 
	 * @param sFilter : report filter, "*ALL" when null or blank
	 * @param iPageSize : record count 
	 * @param sStatus	 sStatus[0] receives the value returned by the server 
	 * @param vSummary receives the summary entries of the report 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable createReportAgentConnection(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportAgentConnection";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPageSize),
			(sFilter == null ? "*ALL" : sFilter.trim().length() < 1 ? "*ALL" : sFilter)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8030");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(createReportAgentConnection): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportAgentConnection): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(createReportAgentConnection): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0; // actual count of records 
		String[] sFld = new String[] {"index"};
		VAdminDataTable table = new VAdminDataTable();

		int iBase = 5;
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = iBase; i < iBase + iSumCount; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);		
			byte[] dcData = VCipherDES.decrypt(ecData,  m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
				vSummary.add(xdata[j]);
		}

		for (int i = iBase + iSumCount; i < vReturn.size(); i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}
			
			counter++;
			
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
		
				table.add(rec);				
			}				
		}
		
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)	 // expected count differs from actual counter 
			table.clear(); // return empty-table 
						
		return table;
	}
	
	/**
	 * request a page of report data from admin server 
	 * @param iOffSet : record position
	 * @param iPagesize : record count 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable queryReportAgentConnection(int iOffSet, int iPagesize)
	{
		String TC = "queryReportAgentConnection";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPagesize),
			String.valueOf(iOffSet)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(queryReportAgentConnection): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = 	"9998 Admin Error(queryReportAgentConnection): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(queryReportAgentConnection): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}


		String[] sFld = new String[] {"vagcid","vagcds","vagcty","vagipa","vagsts"};
		VAdminDataTable table = new VAdminDataTable();

		// if (record-count does not equal with is iRec) return empty-Table 
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 3; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i + 3);		
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}					
			
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				rec.setField(sFld[4], xfld[4]);
				
				table.add(rec);				
			}				
		}
		
		if (table.count() != iRec)
			table.clear();
		
		m_sError = "";

		return table;
	}
	
	/**
	 * request creation of a report on admin server 
	 * @param sFilter : report filter, "*ALL" when null or blank
	 * @param iPageSize : record count 
	 * @param sStatus	 sStatus[0] receives the value returned by the server 
	 * @param vSummary receives the summary entries of the report 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable createReportAdminConnection(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportAdminConnection";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPageSize),
			(sFilter == null ? "*ALL" : sFilter.trim().length() < 1 ? "*ALL" : sFilter)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8020");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(createReportAdminConnection): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportAdminConnection): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(createReportAdminConnection): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0; // actual count of records 
		String[] sFld = new String[] {"index"};
		VAdminDataTable table = new VAdminDataTable();

		int iBase = 5;
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = iBase; i < iBase + iSumCount; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);		
			byte[] dcData = VCipherDES.decrypt(ecData,  m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
				vSummary.add(xdata[j]);
		}

		for (int i = iBase + iSumCount; i < vReturn.size(); i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}
			
			counter++;
			
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
		
				table.add(rec);				
			}				
		}
		
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)	 // expected count differs from actual counter 
			table.clear(); // return empty-table 
						
		return table;
	}
	
	/**
	 * request a page of report data from admin server 
	 * @param iOffSet : record position
	 * @param iPagesize : record count 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable queryReportAdminConnection(int iOffSet, int iPagesize)
	{
		String TC = "queryReportAdminConnection";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPagesize),
			String.valueOf(iOffSet)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(queryReportAdminConnection): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = 	"9998 Admin Error(queryReportAdminConnection): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(queryReportAdminConnection): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}


		String[] sFld = new String[] {"vadcid","vadcds","vadcip","vadcty","vadcky","vadcst"};
		VAdminDataTable table = new VAdminDataTable();

		 // if (record-count does not equal with is iRec) return empty-Table 
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 3; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i + 3);		
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}					
			
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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
		
		if (table.count() != iRec)
			table.clear();
		
		m_sError = "";

		return table;
	}
	
	/**
	 * request creation of a report on admin server 
	 * @param sFilter : report filter, "*ALL" when null or blank
	 * @param iPageSize : record count 
	 * @param sStatus	 sStatus[0] receives the value returned by the server 
	 * @param vSummary receives the summary entries of the report 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable createReportAdminHistory(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportAdminHistory";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPageSize),
			(sFilter == null ? "*ALL" : sFilter.trim().length() < 1 ? "*ALL" : sFilter)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8110");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(createReportAdminHistory): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportAdminHistory): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(createReportAdminHistory): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}

		int counter = 0; // actual count of records 
		String[] sFld = new String[] {"index"};
		VAdminDataTable table = new VAdminDataTable();

		int iBase = 5;
		sStatus[0] = vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = iBase; i < iBase + iSumCount; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);		
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}
			
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
				vSummary.add(xdata[j]);
		}

		for (int i = iBase + iSumCount; i < vReturn.size(); i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i);		
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}
			
			counter++;
			
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
		
				rec.setField(sFld[0], xfld[0]);
		
				table.add(rec);				
			}				
		}
		
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)	 // expected count differs from actual counter 
			table.clear(); // return empty-table 
						
		return table;
	}
	
	/**
	 * request a page of report data from admin server 
	 * @param iOffSet : record position
	 * @param iPagesize : record count 
	 * @return VAdminDataTable : return null if error  
	 */
	public VAdminDataTable queryReportAdminHistory(int iOffSet, int iPagesize)
	{
		String TC = "queryReportAdminHistory";
		
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[] {
			m_sUserId, 
			m_sLanguage,
			String.valueOf(iPagesize),
			String.valueOf(iOffSet)
			};
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = 	"9998 Admin Error(queryReportAdminHistory): create request error";
			return null;
		}
		
		if (!m_admClient.doTransaction())
		{
			m_sError = TC + "::" + m_admClient.getError();
			
			return null;
		}
		
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = 	"9998 Admin Error(queryReportAdminHistory): read response error";
			return null;
		}
			
		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error(queryReportAdminHistory): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			return null;
		}


		String[] sFld = new String[] {"vadhui","vadhtd","vadhtc","vaades","vadhtr","vadhai","vadhip","vadhop"};
		VAdminDataTable table = new VAdminDataTable();

		 // if (record-count does not equal with is iRec) return empty-Table 
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		
		for (int i = 0; i < vReturn.size() - 3; i++)
		{
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData == null)
			{
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;				
			}
			
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(Character.toString((char)5));

			for (int j = 0; j < xdata.length; j++)
			{		
				String[] xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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
		
		if (table.count() != iRec)
			table.clear();
		
		m_sError = "";

		return table;
	}


	  
	/**
	 * Report table for admin user.
	 */
	public VAdminDataTable createReportAdminUser(String   sFilter,int iPageSize,String sStatus[],Vector vSummary)
	{
	    String TC="createReportAdminUser";
	    VAClientApplication as = new VAClientApplication();	        
	         
		String sField[]=new String[4];
		sField[0]=m_sUserId;		
		sField[1]=m_sLanguage;		
		sField[2]=String.valueOf(iPageSize);
		sField[3]=((sFilter!=null) && (sFilter.trim().length()>=1))?sFilter:"*ALL";
		
		as.addField(sField);		
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType,"8250");
			
	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
	    {
	       m_sError="9998 Admin Error(createReportAdminUser): create request error";	       
	       return null;
	    }
		else if(!m_admClient.doTransaction())
		{
	       m_sError="createReportAdminUser::"+m_admClient.getError();
	       return null;
	    }
	    else if(!as.read(m_admClient.getResponse(),m_sSessionKey))
	    {
	       m_sError="9998 Admin Error(createReportAdminUser): read response error";	       
		   return null;
		}
        //---------------------------------------------//
		// Analyze return fields
		//---------------------------------------------//
	    Vector vReturn=as.getField();	       
	    if((vReturn==null) || (vReturn.size() < 1))
	    {
	       m_sError="9998 Admin Error(createReportAdminUser): return error";
           return null;
	    }
	    else if(!vReturn.get(0).toString().trim().equals("0000"))
	    {
	       m_sError=""+vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
           return null;
	    }
		else
		{		   
			int    iNoField=0;			  			
			String sFld[]={"index"};
			byte[]  ecData=null;
			byte[]  dcData=null;
			
			VAdminDataTable table=new VAdminDataTable();
			
	        sStatus[0]=vReturn.get(2).toString().trim();		
			int iSumCount=Integer.parseInt(vReturn.get(3).toString().trim());

			for( int i=5; i<(5+iSumCount); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
	            vSummary.add(xdata[j]);				
			  }			  
			}
			
			for( int i=5+iSumCount; i<vReturn.size(); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).strip();
		      String xdata[]=s.strip().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].strip().split(Character.toString((char) 7), -1);
				VAdminDataRecord rec=new VAdminDataRecord(sFld);
				rec.setField(sFld[0],xfld[0]);								  
				table.add(rec);
			  }			  
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim())!=iNoField)			
		    {						
			   table.clear();					
		    } 
            return table;
		}			
	}	  

	/**
	 * Report table for admin user.
	 */
	public VAdminDataTable queryReportAdminUser(int iOffSet,int iPagesize)
	{
	    String TC="queryReportAdminUser";
	    VAClientApplication as = new VAClientApplication();	        
	         
		String sField[]=new String[4];
		sField[0]=m_sUserId;		
		sField[1]=m_sLanguage;		
		sField[2]=String.valueOf(iPagesize);
		sField[3]=String.valueOf(iOffSet);			
		
		as.addField(sField);		
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType,"8000");
			
	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
	    {
	       m_sError="9998 Admin Error(queryReportAdminUser): create request error";	       
	       return null;
	    }
		else if(!m_admClient.doTransaction())
		{
	       m_sError="queryReportAdminUser::"+m_admClient.getError();
	       return null;
	    }
	    else if(!as.read(m_admClient.getResponse(),m_sSessionKey))
	    {
	       m_sError="9998 Admin Error(queryReportAdminUser): read response error";	       
		   return null;
		}
        //---------------------------------------------//
		// Analyze return fields
		//---------------------------------------------//
	    Vector vReturn=as.getField();	       
	    if((vReturn==null) || (vReturn.size() < 1))
	    {
	       m_sError="9998 Admin Error(queryReportAdminUser): return error";
           return null;
	    }
	    else if(!vReturn.get(0).toString().trim().equals("0000"))
	    {
	       m_sError=""+vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
           return null;
	    }
		else
		{		   
			byte[]  ecData=null;
			byte[]  dcData=null;
			String sFld[]={"vaduid","vadunm","vadups","vadumn"};
			
			VAdminDataTable table=new VAdminDataTable();
			
			int iRec=Integer.parseInt(vReturn.get(2).toString().trim());					
			for( int i=0; i<(vReturn.size()-3); i++)
			{
			  ecData =(byte[])vReturn.get(i+3);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).strip();
		      String xdata[]=s.strip().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].strip().split(Character.toString((char) 7), -1);
				VAdminDataRecord rec=new VAdminDataRecord(sFld);
				rec.setField(sFld[0],xfld[0]);				
				rec.setField(sFld[1],xfld[1]);				
				rec.setField(sFld[2],xfld[2]);								  
				rec.setField(sFld[3],xfld[3]);							  
				table.add(rec);
			  }			  
			}
			if(table.count()!=iRec)			
		    {						
			   table.clear();					
		    } 
			m_sError="";				
            return table;
		}			
	}	    

	/**
	 * Report table for DPX tokens.
	 */
	public VAdminDataTable createReportTokenDPX(String	 sFilter,int iPageSize,String sStatus[],Vector vSummary)
	{
	    String TC="createReportTokenDPX";
	    VAClientApplication as = new VAClientApplication();	        
	         
		String sField[]=new String[4];
		sField[0]=m_sUserId;		
		sField[1]=m_sLanguage;		
		sField[2]=String.valueOf(iPageSize);
		sField[3]=((sFilter!=null) && (sFilter.trim().length()>=1))?sFilter:"*ALL";
		
		as.addField(sField);		
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType,"8060");
			
	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
	    {
	       m_sError="9998 Admin Error(createReportTokenDPX): create request error";	       
	       return null;
	    }
		else if(!m_admClient.doTransaction())
		{
	       m_sError="createReportTokenDPX::"+m_admClient.getError();
	       return null;
	    }
	    else if(!as.read(m_admClient.getResponse(),m_sSessionKey))
	    {
	       m_sError="9998 Admin Error(createReportTokenDPX): read response error";	       
		   return null;
		}
        //---------------------------------------------//
		// Analyze return fields
		//---------------------------------------------//
	    Vector vReturn=as.getField();	       
	    if((vReturn==null) || (vReturn.size() < 1))
	    {
	       m_sError="9998 Admin Error(createReportTokenDPX): return error";
           return null;
	    }
	    else if(!vReturn.get(0).toString().trim().equals("0000"))
	    {
	       m_sError=""+vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
           return null;
	    }
		else
		{		   
			int    iNoField=0;			  			
			String sFld[]={"index"};
			byte[]  ecData=null;
			byte[]  dcData=null;
			
			VAdminDataTable table=new VAdminDataTable();
			
	        sStatus[0]=vReturn.get(2).toString().trim();		
			int iSumCount=Integer.parseInt(vReturn.get(3).toString().trim());

			for( int i=5; i<(5+iSumCount); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
	            vSummary.add(xdata[j]);				
			  }			  
			}
			
			for( int i=5+iSumCount; i<vReturn.size(); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).strip();
		      String xdata[]=s.strip().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].strip().split(Character.toString((char) 7), -1);
				VAdminDataRecord rec=new VAdminDataRecord(sFld);
				rec.setField(sFld[0],xfld[0]);								  
				table.add(rec);
			  }			  
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim())!=iNoField)			
		    {						
			   table.clear();					
		    } 
            return table;
		}			
	}
	
	/**
	 * Report table for DPX tokens by admin channel.
	 */
	public VAdminDataTable createReportTokenDPXByAdminChannel (String	 sFilter,int iPageSize,String sStatus[],Vector vSummary)
	{
	    String TC="createReportTokenDPXByAdminChannel";
	    VAClientApplication as = new VAClientApplication();	        
	         
		String sField[]=new String[4];
		sField[0]=m_sUserId;		
		sField[1]=m_sLanguage;		
		sField[2]=String.valueOf(iPageSize);
		sField[3]=((sFilter!=null) && (sFilter.trim().length()>=1))?sFilter:"*ALL";
		
		as.addField(sField);		
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType,"8061");
			
	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
	    {
	       m_sError="9998 Admin Error(createReportTokenDPXByAdminChannel): create request error";	       
	       return null;
	    }
		else if(!m_admClient.doTransaction())
		{
	       m_sError="createReportTokenDPXByAdminChannel::"+m_admClient.getError();
	       return null;
	    }
	    else if(!as.read(m_admClient.getResponse(),m_sSessionKey))
	    {
	       m_sError="9998 Admin Error(createReportTokenDPXByAdminChannel): read response error";	       
		   return null;
		}
        //---------------------------------------------//
		// Analyze return fields
		//---------------------------------------------//
	    Vector vReturn=as.getField();	       
	    if((vReturn==null) || (vReturn.size() < 1))
	    {
	       m_sError="9998 Admin Error(createReportTokenDPXByAdminChannel): return error";
           return null;
	    }
	    else if(!vReturn.get(0).toString().trim().equals("0000"))
	    {
	       m_sError=""+vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
           return null;
	    }
		else
		{		   
			int    iNoField=0;			  			
			String sFld[]={"index"};
			byte[]  ecData=null;
			byte[]  dcData=null;
			
			VAdminDataTable table=new VAdminDataTable();
			
	        sStatus[0]=vReturn.get(2).toString().trim();		
			int iSumCount=Integer.parseInt(vReturn.get(3).toString().trim());

			for( int i=5; i<(5+iSumCount); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
	            vSummary.add(xdata[j]);				
			  }			  
			}
			
			for( int i=5+iSumCount; i<vReturn.size(); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).strip();
		      String xdata[]=s.strip().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].strip().split(Character.toString((char) 7), -1);
				VAdminDataRecord rec=new VAdminDataRecord(sFld);
				rec.setField(sFld[0],xfld[0]);								  
				table.add(rec);
			  }			  
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim())!=iNoField)			
		    {						
			   table.clear();					
		    } 
            return table;
		}			
	}
	
	/**
	 * Report table for DPX tokens.
	 */
	public VAdminDataTable queryReportTokenDPX(int iOffSet,int iPagesize)
	{
	    String TC="queryReportTokenDPX";
	    VAClientApplication as = new VAClientApplication();	        
	         
		String sField[]=new String[4];
		sField[0]=m_sUserId;		
		sField[1]=m_sLanguage;		
		sField[2]=String.valueOf(iPagesize);
		sField[3]=String.valueOf(iOffSet);			
		
		as.addField(sField);		
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType,"8000");
			
	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
	    {
	       m_sError="9998 Admin Error(queryReportTokenDPX): create request error";	       
	       return null;
	    }
		else if(!m_admClient.doTransaction())
		{
	       m_sError="queryReportTokenDPX::"+m_admClient.getError();
	       return null;
	    }
	    else if(!as.read(m_admClient.getResponse(),m_sSessionKey))
	    {
	       m_sError="9998 Admin Error(queryReportTokenDPX): read response error";	       
		   return null;
		}
        //---------------------------------------------//
		// Analyze return fields
		//---------------------------------------------//
	    Vector vReturn=as.getField();	       
	    if((vReturn==null) || (vReturn.size() < 1))
	    {
	       m_sError="9998 Admin Error(queryReportTokenDPX): return error";
           return null;
	    }
	    else if(!vReturn.get(0).toString().trim().equals("0000"))
	    {
	       m_sError=""+vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
           return null;
	    }
		else
		{		   
			byte[]  ecData=null;
			byte[]  dcData=null;
			String sFld[]={"vbctfl","vbctst","vbcgnm","vbctcl"};
			
			VAdminDataTable table=new VAdminDataTable();
			
			int iRec=Integer.parseInt(vReturn.get(2).toString().trim());					
			for( int i=0; i<(vReturn.size()-3); i++)
			{
			  ecData =(byte[])vReturn.get(i+3);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).strip();
		      String xdata[]=s.strip().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].strip().split(Character.toString((char) 7), -1);
				VAdminDataRecord rec=new VAdminDataRecord(sFld);
				rec.setField(sFld[0],xfld[0]);				
				rec.setField(sFld[1],xfld[1]);				
				rec.setField(sFld[2],xfld[2]);								  
				rec.setField(sFld[3],xfld[3]);							  
				table.add(rec);
			  }			  
			}
			if(table.count()!=iRec)
		    {						
			   table.clear();					
		    } 
			m_sError="";				
            return table;
		}			
	}
	
	/**
	 * Report table for EPV tokens.
	 */
	public VAdminDataTable createReportTokenEPV(String	 sFilter,int iPageSize,String sStatus[],Vector vSummary)
	{
	    String TC="createReportTokenEPV";
	    VAClientApplication as = new VAClientApplication();	        
	         
		String sField[]=new String[4];
		sField[0]=m_sUserId;		
		sField[1]=m_sLanguage;		
		sField[2]=String.valueOf(iPageSize);
		sField[3]=((sFilter!=null) && (sFilter.trim().length()>=1))?sFilter:"*ALL";
		
		as.addField(sField);		
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType,"8070");
			
	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
	    {
	       m_sError="9998 Admin Error(createReportTokenEPV): create request error";	       
	       return null;
	    }
		else if(!m_admClient.doTransaction())
		{
	       m_sError="createReportTokenEPV::"+m_admClient.getError();
	       return null;
	    }
	    else if(!as.read(m_admClient.getResponse(),m_sSessionKey))
	    {
	       m_sError="9998 Admin Error(createReportTokenEPV): read response error";	       
		   return null;
		}
        //---------------------------------------------//
		// Analyze return fields
		//---------------------------------------------//
	    Vector vReturn=as.getField();	       
	    if((vReturn==null) || (vReturn.size() < 1))
	    {
	       m_sError="9998 Admin Error(createReportTokenEPV): return error";
           return null;
	    }
	    else if(!vReturn.get(0).toString().trim().equals("0000"))
	    {
	       m_sError=""+vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
           return null;
	    }
		else
		{		   
			int    iNoField=0;			  			
			String sFld[]={"index"};
			byte[]  ecData=null;
			byte[]  dcData=null;
			
			VAdminDataTable table=new VAdminDataTable();
			
	        sStatus[0]=vReturn.get(2).toString().trim();		
			int iSumCount=Integer.parseInt(vReturn.get(3).toString().trim());

			for( int i=5; i<(5+iSumCount); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
	            vSummary.add(xdata[j]);				
			  }			  
			}
			
			for( int i=5+iSumCount; i<vReturn.size(); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).strip();
		      String xdata[]=s.strip().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].strip().split(Character.toString((char) 7), -1);
				VAdminDataRecord rec=new VAdminDataRecord(sFld);
				rec.setField(sFld[0],xfld[0]);								  
				table.add(rec);
			  }			  
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim())!=iNoField)			
		    {						
			   table.clear();					
		    } 
            return table;
		}			
	}
	
	/**
	 * Report table for EPV tokens by admin channel.
	 */
	public VAdminDataTable createReportTokenEPVByAdminChannel (String	 sFilter,int iPageSize,String sStatus[],Vector vSummary)
	{
	    String TC="createReportTokenEPVByAdminChannel";
	    VAClientApplication as = new VAClientApplication();	        
	         
		String sField[]=new String[4];
		sField[0]=m_sUserId;		
		sField[1]=m_sLanguage;		
		sField[2]=String.valueOf(iPageSize);
		sField[3]=((sFilter!=null) && (sFilter.trim().length()>=1))?sFilter:"*ALL";
		
		as.addField(sField);		
	    as.setClientID(m_sAgentId);
	    as.setAppCode(m_sAgentType,"8071");
			
	    if(!m_admClient.setRequest(as.create("RQ",m_sSessionKey)))
	    {
	       m_sError="9998 Admin Error(createReportTokenEPVByAdminChannel): create request error";	       
	       return null;
	    }
		else if(!m_admClient.doTransaction())
		{
	       m_sError="createReportTokenEPVByAdminChannel::"+m_admClient.getError();
	       return null;
	    }
	    else if(!as.read(m_admClient.getResponse(),m_sSessionKey))
	    {
	       m_sError="9998 Admin Error(createReportTokenEPVByAdminChannel): read response error";	       
		   return null;
		}
        //---------------------------------------------//
		// Analyze return fields
		//---------------------------------------------//
	    Vector vReturn=as.getField();	       
	    if((vReturn==null) || (vReturn.size() < 1))
	    {
	       m_sError="9998 Admin Error(createReportTokenEPVByAdminChannel): return error";
           return null;
	    }
	    else if(!vReturn.get(0).toString().trim().equals("0000"))
	    {
	       m_sError=""+vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
           return null;
	    }
		else
		{		   
			int    iNoField=0;			  			
			String sFld[]={"index"};
			byte[]  ecData=null;
			byte[]  dcData=null;
			
			VAdminDataTable table=new VAdminDataTable();
			
	        sStatus[0]=vReturn.get(2).toString().trim();		
			int iSumCount=Integer.parseInt(vReturn.get(3).toString().trim());

			for( int i=5; i<(5+iSumCount); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
	            vSummary.add(xdata[j]);				
			  }			  
			}
			
			for( int i=5+iSumCount; i<vReturn.size(); i++)
			{
			  ecData =(byte[])vReturn.get(i);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).strip();
		      String xdata[]=s.strip().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].strip().split(Character.toString((char) 7), -1);
				VAdminDataRecord rec=new VAdminDataRecord(sFld);
				rec.setField(sFld[0],xfld[0]);								  
				table.add(rec);
			  }			  
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim())!=iNoField)			
		    {						
			   table.clear();					
		    } 
            return table;
		}			
	}	


			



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
    int iRec = Integer.parseInt(vReturn.get(2).toString().trim());

    for (int i = 0; i < vReturn.size() - 3; i++) {
      ecData = (byte[]) vReturn.get(i + 3);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      s = (new String(dcData)).substring(1).strip();
      String[] xdata = s.strip().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      iRec++;
      s = (new String(dcData)).substring(1).strip();
      String[] xdata = s.strip().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      iRec++;
      s = (new String(dcData)).substring(1).strip();
      String[] xdata = s.strip().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
    int iRec = Integer.parseInt(vReturn.get(2).toString().trim());

    for (int i = 0; i < vReturn.size() - 3; i++) {
      ecData = (byte[]) vReturn.get(i + 3);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      s = (new String(dcData)).substring(1).strip();
      String[] xdata = s.strip().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      iRec++;
      s = (new String(dcData)).substring(1).strip();
      String[] xdata = s.strip().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
    int iRec = Integer.parseInt(vReturn.get(2).toString().trim());

    for (int i = 0; i < vReturn.size() - 3; i++) {
      ecData = (byte[]) vReturn.get(i + 3);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      s = (new String(dcData)).substring(1).strip();
      String[] xdata = s.strip().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      iRec++;
      s = (new String(dcData)).substring(1).strip();
      String[] xdata = s.strip().split(Character.toString((char) 5));
      for (int j = 0; j < xdata.length; j++) {
        String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);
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


    
	// Report Token Admin Function
	public VAdminDataTable queryReportTokenAdminDPX(int iOffSet, int iPagesize) {
		final String TC = "queryReportTokenAdminDPX";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage, String.valueOf(iPagesize),
				String.valueOf(iOffSet) });
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = { "vadtfl", "vadtst", "vadtid", "vadtiu", "vadtfd",
				"vadtfu" };
		VAdminDataTable table = new VAdminDataTable();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i = 0; i < vReturn.size() - 3; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].strip().split(
						Character.toString('\u0007'), -1);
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
		if (table.count() != iRec)
			table.clear();
		m_sError = "";
		return table;
	}
	
	public VAdminDataTable createReportTokenAdminEPV(String sFilter,int iPageSize,String[] sStatus,Vector vSummary) {
		final String TC = "createReportTokenAdminEPV";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage,String.valueOf(iPageSize),(sFilter != null && sFilter.trim().length() >= 1)?sFilter:"*ALL" });
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8270");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		int counter = 0;
		String[] sFld = { "index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0]=vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = 5; i < 5+ iSumCount; i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				vSummary.add(xdata[j]);
			}
		}
		for (int i = 5+ iSumCount; i < vReturn.size(); i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].strip().split(
						Character.toString('\u0007'), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
			table.clear();
		return table;
	}
	
	public VAdminDataTable queryReportTokenAdminEPV(int iOffSet, int iPagesize) {
		final String TC = "queryReportTokenAdminEPV";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage, String.valueOf(iPagesize),
				String.valueOf(iOffSet)});
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = { "vadtfl", "vadtst", "vadtid", "vadtiu", "vadtfd",
				"vadtfu" };
		VAdminDataTable table = new VAdminDataTable();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i = 0; i < vReturn.size() - 3; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].strip().split(
						Character.toString('\u0007'), -1);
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
		if (table.count() != iRec)
			table.clear();
		m_sError = "";
		return table;
	}

	public VAdminDataTable createReportTokenAdmin(String sFilter,int iPageSize,String[] sStatus,Vector vSummary) {
		final String TC = "createReportTokenAdmin";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage,String.valueOf(iPageSize),(sFilter != null && sFilter.trim().length() >= 1)?sFilter:"*ALL" });
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8090");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}

		
		int counter = 0;
		String[] sFld = { "index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0]=vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = 5; i < 5+ iSumCount; i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				vSummary.add(xdata[j]);
			}
		}
		for (int i = 5+ iSumCount; i < vReturn.size(); i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].strip().split(
						Character.toString('\u0007'), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
			table.clear();
		return table;
	}
	
	public VAdminDataTable queryReportTokenAdmin(int iOffSet, int iPagesize) {
		final String TC = "queryReportAdminToken";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage, String.valueOf(iPagesize),
				String.valueOf(iOffSet)});
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = { "vadtsn", "vadtif", "vadtst", "vadtcd" };
		VAdminDataTable table = new VAdminDataTable();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i = 0; i < vReturn.size() - 3; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].strip().split(
						Character.toString('\u0007'), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				rec.setField(sFld[1], xfld[1]);
				rec.setField(sFld[2], xfld[2]);
				rec.setField(sFld[3], xfld[3]);
				table.add(rec);
			}
		}
		if (table.count() != iRec)
			table.clear();
		m_sError = "";
		return table;
	}
	
	//	Customer Complain Report
	public VAdminDataTable createReportCustomerComplain(String sFilter,int iPageSize,String[] sStatus,Vector vSummary) {
		final String TC = "createReportCustomerComplain";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage,String.valueOf(iPageSize),(sFilter != null && sFilter.trim().length() >= 1)?sFilter:"*ALL" });
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8310");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}

		
		int counter = 0;
		String[] sFld = { "index"};
		VAdminDataTable table = new VAdminDataTable();
		sStatus[0]=vReturn.get(2).toString().trim();
		int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
		for (int i = 5; i < 5+ iSumCount; i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).trim();
			String[] xdata = s.split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				vSummary.add(xdata[j]);
			}
		}
		for (int i = 5+ iSumCount; i < vReturn.size(); i++) {
			byte[] ecData = (byte[]) vReturn.get(i);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			counter++;
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].strip().split(
						Character.toString('\u0007'), -1);
				VAdminDataRecord rec = new VAdminDataRecord(sFld);
				rec.setField(sFld[0], xfld[0]);
				table.add(rec);
			}
		}
		if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
			table.clear();
		return table;
	}
	
	public VAdminDataTable queryReportCustomerComplain(int iOffSet, int iPagesize) {
		final String TC = "queryReportCustomerComplain";
		VAClientApplication as = new VAClientApplication();
		as.addField(new String[] { m_sUserId, m_sLanguage, String.valueOf(iPagesize),
				String.valueOf(iOffSet)});
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::" + m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(), m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (!vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = vReturn.get(0).toString().trim() + " "
					+ vReturn.get(1).toString().trim();
			return null;
		}
		String[] sFld = { "vacctn", "vacctd", "vaccid", "vacchn", "vacctc", "vaades", "vaccrs" , "vaccdt" ,"vaccuu"};
		VAdminDataTable table = new VAdminDataTable();
		int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
		for (int i = 0; i < vReturn.size() - 3; i++) {
			byte[] ecData = (byte[]) vReturn.get(i + 3);
			byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
			if (dcData==null) {
				m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
				return null;
			}
			String s = new String(dcData).substring(1).strip();
			String[] xdata = s.strip().split(
					Character.toString('\u0005'));
			for (int j = 0; j < xdata.length; j++) {
				String[] xfld = xdata[j].strip().split(
						Character.toString('\u0007'), -1);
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
				table.add(rec);
			}
		}
		if (table.count() != iRec)
			table.clear();
		m_sError = "";
		return table;
	}


	//
	// createReportCustomerHistory
	//
	public VAdminDataTable createReportCustomerHistory(String sFilter, int iPageSize, String[] sStatus,
			Vector vSummary)
	{
		String TC = "createReportCustomerHistory";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = ((sFilter != null) && (sFilter.trim().length() >= 1)) ? sFilter : "*ALL";
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8290");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportCustomerHistory): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "createReportCustomerHistory::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportCustomerHistory): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(createReportCustomerHistory): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			int counter = 0;
			// --- Create Data Field
			String[] sFld = new String[1];
			sFld[0] = "index";
			VAdminDataTable table = new VAdminDataTable();
			// Report status
			sStatus[0] = vReturn.get(2).toString().trim();
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			// Decrypt Report Summary
			for (int i = 5; i < (5 + iSumCount); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
					vSummary.add(xdata[j]);
			}
			// Decrypt Report
			for (int i = 5 + iSumCount; i < vReturn.size(); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 07), -1);
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// queryReportCustomerHistory
	//
	public VAdminDataTable queryReportCustomerHistory(int iOffSet, int iPagesize)
	{
		String TC = "queryReportCustomerHistory";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportCustomerHistory): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "queryReportCustomerHistory::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportCustomerHistory): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(queryReportCustomerHistory): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			// --- Create Data Field
			String[] sFld = new String[8];
			sFld[0] = "vachdt";
			sFld[1] = "vachtn";
			sFld[2] = "vachid";
			sFld[3] = "vachct";
			sFld[4] = "vachtr";
			sFld[5] = "vaades";
			sFld[6] = "vachrs";
			sFld[7] = "vachci";
			VAdminDataTable table = new VAdminDataTable();
			// get total record
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			// Decrypt Report
			for (int i = 0; i < (vReturn.size() - 3); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 07), -1);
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
			if (table.count() != iRec)
				table.clear();
			m_sError= "";
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// createReportCustomer
	//
	public VAdminDataTable createReportCustomer(String sFilter, int iPageSize, String[] sStatus,
			Vector vSummary)
	{
		String TC = "createReportCustomer";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = ((sFilter != null) && (sFilter.trim().length() >= 1)) ? sFilter : "*ALL";
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8200");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportCustomer): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "createReportCustomer::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportCustomer): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(createReportCustomer): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			int counter = 0;
			// --- Create Data Field
			String[] sFld = new String[1];
			sFld[0] = "index";
			VAdminDataTable table = new VAdminDataTable();
			// Report status
			sStatus[0] = vReturn.get(2).toString().trim();
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			// Decrypt Report Summary
			for (int i = 5; i < (5 + iSumCount); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
					vSummary.add(xdata[j]);
			}
			// Decrypt Report
			for (int i = 5 + iSumCount; i < vReturn.size(); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 07), -1);
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// queryReportCustomer
	//
	public VAdminDataTable queryReportCustomer(int iOffSet, int iPagesize)
	{
		String TC = "queryReportCustomer";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportCustomer): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "queryReportCustomer::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportCustomer): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(queryReportCustomer): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			// --- Create Data Field
			String[] sFld = new String[4];
			sFld[0] = "vacust";
			sFld[1] = "vacsts";
			sFld[2] = "vacnam";
			sFld[3] = "vacreg";
			VAdminDataTable table = new VAdminDataTable();
			// get total record
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			// Decrypt Report
			for (int i = 0; i < (vReturn.size() - 3); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 07), -1);
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					table.add(rec);
				}
			}
			if (table.count() != iRec)
				table.clear();
			m_sError= "";
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// createReportCustomerChannel
	//
	public VAdminDataTable createReportCustomerChannel(String sFilter, int iPageSize, String[] sStatus,
			Vector vSummary)
	{
		String TC = "createReportCustomerChannel";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = ((sFilter != null) && (sFilter.trim().length() >= 1)) ? sFilter : "*ALL";
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8210");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportCustomerChannel): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "createReportCustomerChannel::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportCustomerChannel): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(createReportCustomerChannel): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			int counter = 0;
			// --- Create Data Field
			String[] sFld = new String[1];
			sFld[0] = "index";
			VAdminDataTable table = new VAdminDataTable();
			// Report status
			sStatus[0] = vReturn.get(2).toString().trim();
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			// Decrypt Report Summary
			for (int i = 5; i < (5 + iSumCount); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
					vSummary.add(xdata[j]);
			}
			// Decrypt Report
			for (int i = 5 + iSumCount; i < vReturn.size(); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 07), -1);
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// queryReportCustomerChannel
	//
	public VAdminDataTable queryReportCustomerChannel(int iOffSet, int iPagesize)
	{
		String TC = "queryReportCustomerChannel";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(queryReportCustomerChannel): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "queryReportCustomerChannel::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(queryReportCustomerChannel): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(queryReportCustomerChannel): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			// --- Create Data Field
			String[] sFld = new String[8];
			sFld[0] = "vactid";
			sFld[1] = "vacaid";
			sFld[2] = "vacttp";
			sFld[3] = "vactst";
			sFld[4] = "vactyp";
			sFld[5] = "vactsn";
			sFld[6] = "vactvt";
			sFld[7] = "vactrd";
			VAdminDataTable table = new VAdminDataTable();
			// get total record
			int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			// Decrypt Report
			for (int i = 0; i < (vReturn.size() - 3); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i + 3);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 07), -1);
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
			if (table.count() != iRec)
				table.clear();
			m_sError= "";
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}

	//
	// createReportCorporate
	//
	public VAdminDataTable createReportCorporate(String sFilter, int iPageSize, String[] sStatus,
			Vector vSummary)
	{
		String TC = "createReportCorporate";

		// Create Field
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		sField[3] = ((sFilter != null) && (sFilter.trim().length() >= 1)) ? sFilter : "*ALL";
		as.addField(sField);

		// Create Application Structure
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8220");

		// Create Message to Server
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error(createReportCorporate): create request error";
			return null;
		}

		// Do Transaction
		if (!m_admClient.doTransaction())
		{
			m_sError = "createReportCorporate::" + m_admClient.getError();
			return null;
		}

		// Check Response
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error(createReportCorporate): read response error";
			return null;
		}

		// Return Field Structure
		Vector vReturn = as.getField();
		if ((vReturn == null) || (vReturn.size() < 1))
		{
			m_sError = "9998 Admin Error(createReportCorporate): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			int counter = 0;
			// --- Create Data Field
			String[] sFld = new String[1];
			sFld[0] = "index";
			VAdminDataTable table = new VAdminDataTable();
			// Report status
			sStatus[0] = vReturn.get(2).toString().trim();
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			// Decrypt Report Summary
			for (int i = 5; i < (5 + iSumCount); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
					vSummary.add(xdata[j]);
			}
			// Decrypt Report
			for (int i = 5 + iSumCount; i < vReturn.size(); i++)
			{
				byte[] ecData = (byte[]) vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null)
				{
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).strip();
				String[] xdata = s.strip().split(Character.toString((char) 05));
				for (int j = 0; j < xdata.length; j++)
				{
					String[] xfld = xdata[j].strip().split(Character.toString((char) 07), -1);
					VAdminDataRecord rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}

		m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
		return null;
	}



	/**
	* This method is used to query report corporate.
	* @param[in]	iOffSet				start position set by user
	* @param[in]	iPagesize			report page size set by user
	* @return	VAdminDataTable			Returns the corporate inforamtion report if success or returns null if failed
	* @exception	N/A
	*/
	
	public VAdminDataTable queryReportCorporate( int iOffSet, int iPagesize) {
		final String	TC	= "queryReportCorporate";
		VAClientApplication as = new VAClientApplication();
		as.addField( new String[] {m_sUserId, m_sLanguage,String.valueOf(iPagesize),String.valueOf(iOffSet)} );
		as.setClientID( m_sAgentId  );
		as.setAppCode( m_sAgentType , "8000" );
		//gen request
		
		if (  !m_admClient.setRequest( as.create( "RQ", m_sSessionKey) )) {
			m_sError = "9998 Admin Error(queryReportCorporate): create request error";
			return null;
		}
		//do transation
		
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		//read response from server
		
		if ( !as.read( m_admClient.getResponse(), m_sSessionKey) ) {
			m_sError = "9998 Admin Error(queryReportCorporate): read response error";
			return null;
		}

		//display result
		 
		Vector vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) { 
			m_sError = "9998 Admin Error(queryReportCorporate): return error";
			return null;
		} else if (!vReturn.get( 0 ).toString().trim().equals( "0000" )) {
			m_sError = vReturn.get( 0 ).toString().trim() + " " +  vReturn.get( 1 ).toString().trim();
			return null;
		} else {

		
		
				
		//decrypt corporate information and check the result
				
					String sFld[] = {"vacoid", "vaconm", "vacadd", "vacoct","vacpcd"};
					VAdminDataTable table=new VAdminDataTable();
					int iRec=Integer.parseInt(vReturn.get(2 ).toString().trim());
							
					for(int i=0; i<vReturn.size()-3;i++){
						byte[] ecData = (byte[])vReturn.get(3+i);
						byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
						if (dcData == null) {
							m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
							return null;
						}
						String s =new String(dcData).substring( 1 ).strip();
						String sTemp[];
						// records are separated by \u0005, fields within a record by \u0007
						String xdata[] = s.strip().split(Character.toString( '\u0005' ));
								
									for(int j=0; j< xdata.length;j++){
													
										sTemp = xdata[j].strip().split(Character.toString( '\u0007' ), -1);

											VAdminDataRecord rec = new VAdminDataRecord(sFld);
											rec.setField(sFld[0], sTemp[0]);
											rec.setField(sFld[1], sTemp[1]);
											rec.setField(sFld[2], sTemp[2]);
											rec.setField(sFld[3], sTemp[3]);
											rec.setField(sFld[4], sTemp[4]);
											table.add(rec);
									}				
							}
							if(table.count()!=iRec){
								table.clear();				
							}
							m_sError = "";
							return table;
					}
								
			}

	
	/**
	* This method is used to create report corporate Token.
	* @param[in]	sFilter				Search Filter
	* @param[in]	iPageSize			report page size set by user
	* @param[OUT]	sStatus				search result 
	* @param[OUT]	vSummary			search condition 
	* @return	VAdminDataTable			Returns Create a data table and returns when filing success else returns null 
	* @exception	N/A
	*/

		
	public VAdminDataTable createReportCorporateToken(String sFilter,int iPageSize,String[]sStatus,Vector vSummary) {
		final String	TC	= "createReportCorporateToken";
		
		VAClientApplication as = new VAClientApplication();
		as.addField( new String[] {m_sUserId, m_sLanguage, String.valueOf(iPageSize),(sFilter!=null&&sFilter.trim().length()>=1 )?sFilter:"*ALL"} );
		as.setClientID( m_sAgentId  );
		as.setAppCode( m_sAgentType , "8240" );
		//gen request
		if (  !m_admClient.setRequest( as.create( "RQ", m_sSessionKey) )) {
			m_sError = "9998 Admin Error(createReportCorporateToken): create request error";
			return null;
		}
		//do transation
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		//read response from server
		if ( !as.read( m_admClient.getResponse(), m_sSessionKey) ) {
			m_sError = "9998 Admin Error(createReportCorporateToken): read response error";
			return null;
		}


		    //display result
		    Vector vReturn = as.getField();
			if ( vReturn == null || vReturn.size() < 1 ) {
				m_sError = "9998 Admin Error(createReportCorporateToken): return error";
				return null;
			} else if (!vReturn.get( 0 ).toString().trim().equals( "0000" )) {
				m_sError = vReturn.get( 0 ).toString().trim() + " " +  vReturn.get( 1 ).toString().trim();
				return null;
			} else {
				int counter=0;
				String sFld[] = {"index"};
				VAdminDataTable table=new VAdminDataTable();
									
				sStatus[0] = vReturn.get(2).toString().trim();
					
				int	iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
									
				// summary blocks start at index 5, followed by the data blocks
				for(int i=5;i<5+iSumCount;i++)
				{
					byte[] ecData = (byte[])vReturn.get(i);
					byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
					if (dcData == null) {
						m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
						return null;
					}
					String s =new String(dcData).substring( 1 ).trim();
					String xdata[] = s.split(Character.toString( '\u0005' ));
					for(int j=0; j< xdata.length;j++){
								vSummary.add( xdata[j] );
					}
				}
	
				for(int i=5+iSumCount;i<vReturn.size();i++){
	
				byte[] ecData = (byte[])vReturn.get(i);
				byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
				if (dcData == null) {
						m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
						return null;
				}
					counter++;
					String s =new String(dcData).substring( 1 ).strip();
					String sTemp[];
					String xdata[] = s.strip().split(Character.toString( '\u0005' ));
					for(int j=0; j< xdata.length;j++){
						
						sTemp = xdata[j].strip().split(Character.toString( '\u0007' ), -1);
						VAdminDataRecord rec = new VAdminDataRecord(sFld);
										
						rec.setField(sFld[0], sTemp[0]);
											
						table.add(rec);
					}
				}
				if(Integer.parseInt(vReturn.get(4).toString().trim())!=counter){
							table.clear();
							
					}
						
				return table;
						
		    }
	}
	/**
	* This method is used to query report corporate Token.
	* @param[in]	iOffSet				start position set by user
	* @param[in]	iPagesize			report page size set by user
	* @return	VAdminDataTable			Returns the query result if there is no error, else returns null 
	* @exception	N/A
	*/

	public VAdminDataTable queryReportCorporateToken( int iOffSet, int iPagesize) {
		final String	TC	= "queryReportCorporateToken";
		//create client application
		VAClientApplication as = new VAClientApplication();
		as.addField( new String[] {m_sUserId, m_sLanguage,String.valueOf(iPagesize),String.valueOf(iOffSet)} );
		
		as.setClientID( m_sAgentId  );
		as.setAppCode( m_sAgentType , "8000" );
	
		//gen request
		if (  !m_admClient.setRequest( as.create( "RQ", m_sSessionKey) )) {
			m_sError = "9998 Admin Error(queryReportCorporateToken): create request error";
			return null;
		}
		//do transation
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		//read response from server
		if ( !as.read( m_admClient.getResponse(), m_sSessionKey) ) {
			m_sError = "9998 Admin Error(queryReportCorporateToken): read response error";
			return null;
		}

		    //display result
			Vector vReturn = as.getField();
			if ( vReturn == null || vReturn.size() < 1 )
			{ 
			    m_sError = "9998 Admin Error(queryReportCorporateToken): return error";
			    return null;
			}
			else if (!vReturn.get( 0 ).toString().trim().equals( "0000" ))
			{
				m_sError = vReturn.get( 0 ).toString().trim() + " " +  vReturn.get( 1 ).toString().trim();
				return null;
			}
			else
			{
				String sFld[] = {"vactsn", "vacoid", "vaconm"};
	
				VAdminDataTable table=new VAdminDataTable();

				int iRec=Integer.parseInt(vReturn.get(2 ).toString().trim());

				for(int i=0; i<vReturn.size()-3;i++){

					byte[] ecData = (byte[])vReturn.get(3+i);
					byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
					if (dcData == null) {
					m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
		  		}
		  			
					String s =new String(dcData).substring( 1 ).strip();
					String sTemp[];
					String xdata[] = s.strip().split(Character.toString( '\u0005' ));	
	
						for(int j=0; j< xdata.length;j++){	
							sTemp = xdata[j].strip().split(Character.toString( '\u0007' ), -1);
		
							VAdminDataRecord rec = new VAdminDataRecord(sFld);
							rec.setField(sFld[0], sTemp[0]);
							rec.setField(sFld[1], sTemp[1]);
							rec.setField(sFld[2], sTemp[2]);
	
							table.add(rec);
							}
				}
		
				if(table.count()!=iRec){
							table.clear();
		 		}
				m_sError = "";
				return table;
			}	//display result
	}
	
	
	/**
	* This method is used to create report corporate Token With User.
	* @param[in]	sFilter				Search Filter
	* @param[in]	iPageSize			report page size set by user
	* @param[OUT]	sStatus				search result 
	* @param[OUT]	vSummary			search condition 
	* @return	VAdminDataTable			Returns Create a data table and returns when filing success else returns null 
	* @exception	N/A
	*/

	public VAdminDataTable createReportCorporateTokenWithUser(String sFilter,int iPageSize,String[]sStatus,Vector vSummary) {
			final String	TC	= "createReportCorporateTokenWithUser";
		//create client application
		VAClientApplication as = new VAClientApplication();
		as.addField( new String[] {m_sUserId, m_sLanguage, String.valueOf(iPageSize),(sFilter!=null&&sFilter.trim().length()>=1 )?sFilter:"*ALL"} );
		as.setClientID( m_sAgentId  );
		as.setAppCode( m_sAgentType , "8241" );
		//gen request
		if (  !m_admClient.setRequest( as.create( "RQ", m_sSessionKey) )) {
			m_sError = "9998 Admin Error(createReportCorporateTokenWithUser): create request error";
			return null;
		}
		//do transation
		if (!m_admClient.doTransaction()) {
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}

		//read response from server
		if ( !as.read( m_admClient.getResponse(), m_sSessionKey) ) {
			m_sError = "9998 Admin Error(createReportCorporateTokenWithUser): read response error";
			return null;
		}

		    //display result
		    Vector vReturn = as.getField();
			if ( vReturn == null || vReturn.size() < 1 ) {
				m_sError = "9998 Admin Error(createReportCorporateTokenWithUser): return error";
				return null;
			} else if (!vReturn.get( 0 ).toString().trim().equals( "0000" )) {
				m_sError = vReturn.get( 0 ).toString().trim() + " " +  vReturn.get( 1 ).toString().trim();
				return null;
			} else {
				int counter=0;
								String sFld[] = {"index"};
								VAdminDataTable table=new VAdminDataTable();
								
								sStatus[0] = vReturn.get(2).toString().trim();
								
								int	iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
								
								for(int i=5;i<5+iSumCount;i++)
								{


									byte[] ecData = (byte[])vReturn.get(i);
									byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
									if (dcData == null) {
										m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
										return null;
									}
									String s =new String(dcData).substring( 1 ).trim();
									String xdata[] = s.split(Character.toString( '\u0005' ));
									for(int j=0; j< xdata.length;j++){
										vSummary.add( xdata[j] );
									}

								}
	

							for(int i=5+iSumCount;i<vReturn.size();i++){
	
								byte[] ecData = (byte[])vReturn.get(i);
								byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
								if (dcData == null) {
									m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
									return null;
								}
								counter++;
								String s =new String(dcData).substring( 1 ).strip();
								String sTemp[];
								String xdata[] = s.strip().split(Character.toString( '\u0005' ));
								for(int j=0; j< xdata.length;j++){
									
									sTemp = xdata[j].strip().split(Character.toString( '\u0007' ), -1);

									VAdminDataRecord rec = new VAdminDataRecord(sFld);
									
									rec.setField(sFld[0], sTemp[0]);
									
									table.add(rec);
											
								}
							}
							if(Integer.parseInt(vReturn.get(4).toString().trim())!=counter){
 								                table.clear();
								                
							}
								               
							return table;
				
	
			}
	}
	
	/**
	* This method is used to query report corporate Token with user.
	* @param[in]	iOffSet				start position set by user
	* @param[in]	iPagesize			report page size set by user
	* @return	VAdminDataTable			Returns the query result if there is no error, else returns null 
	* @exception	N/A
	*/

	public VAdminDataTable queryReportCorporateTokenWithUser( int iOffSet, int iPagesize) {
		final String	TC	= "queryReportCorporateTokenWithUser";
		//create client application
		VAClientApplication 			as 	= new VAClientApplication();
		as.addField( new String[] {m_sUserId, m_sLanguage,String.valueOf(iPagesize),String.valueOf(iOffSet)} )	;
		as.setClientID( m_sAgentId  );
		as.setAppCode( m_sAgentType , "8000" );
		//gen request
		if (  !m_admClient.setRequest( as.create( "RQ", m_sSessionKey) )) 
		{
			m_sError = "9998 Admin Error(queryReportCorporateTokenWithUser): create request error";
			return null;
		}
		//do transation
		if (!m_admClient.doTransaction()) 
		{
			m_sError = TC + "::" + m_admClient.getError();
			return null;
		}
		//read response from server
		if ( !as.read( m_admClient.getResponse(), m_sSessionKey) ) 
		{
			m_sError = "9998 Admin Error(queryReportCorporateTokenWithUser): read response error";
			return null;
		}

		    //Get API return result
			Vector vReturn = as.getField();
			if ( vReturn == null || vReturn.size() < 1 )
			{ 
			    m_sError = "9998 Admin Error(queryReportCorporateTokenWithUser): return error";
			    return null;
			}
			if (!vReturn.get( 0 ).toString().trim().equals( "0000" ))
			{	
				m_sError = vReturn.get( 0 ).toString().trim() + " " +  vReturn.get( 1 ).toString().trim();
				return null;
			}
			else//Determine return result 
			{
				String sFld[] = {"vacoid", "vaconm", "vactsn","vavtcd","vacupd","vacuid","vacttp","vacust"};
	
				VAdminDataTable table=new VAdminDataTable();

				int iRec=Integer.parseInt(vReturn.get(2 ).toString().trim());
				
				for(int i=0; i<vReturn.size()-3;i++)
				{
					byte[] ecData = (byte[])vReturn.get(3+i);
					byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
					if (dcData == null) 
					{
						m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
						return null;
		  			}
					String s =new String(dcData).substring( 1 ).strip();
					String sTemp[];
					String xdata[] = s.strip().split(Character.toString( '\u0005' ));	
					for(int j=0; j< xdata.length;j++)
					{	
						sTemp = xdata[j].strip().split(Character.toString( '\u0007' ), -1);
						VAdminDataRecord rec = new VAdminDataRecord(sFld);
						rec.setField(sFld[0], sTemp[0]);
						rec.setField(sFld[1], sTemp[1]);
						rec.setField(sFld[2], sTemp[2]);
						rec.setField(sFld[3], sTemp[3]);
						rec.setField(sFld[4], sTemp[4]);
						rec.setField(sFld[5], sTemp[5]);
						rec.setField(sFld[6], sTemp[6]);
						rec.setField(sFld[7], sTemp[7]);
						table.add(rec);
					}
				}
		
				if(table.count()!=iRec)
				{
					 table.clear();
		 		}
		 		
				m_sError = "";
				return table;
			}	//display result
	}
	
	
	/**
	* This method is used to  create report corporate user history.
	* @param[in]	sFilter				Search Filter
	* @param[in]	iPageSize			report page size set by user
	* @param[OUT]	sStatus				search result 
	* @param[OUT]	vSummary			search condition 
	* @return	VAdminDataTable			Returns Create a data table and returns when filing success else returns null 
	* @exception	N/A
	*/

	public VAdminDataTable createReportCorporateUserHistory(String sFilter,int iPageSize,String[]sStatus,Vector vSummary) {
				final String	TC	= "createReportCorporateUserHistory";
				//create client application
				VAClientApplication as = new VAClientApplication();
				as.addField( new String[] {m_sUserId, m_sLanguage, String.valueOf(iPageSize),(sFilter!=null&&sFilter.trim().length()>=1 )?sFilter:"*ALL"} );
				
				as.setClientID( m_sAgentId  );
				as.setAppCode( m_sAgentType , "8300" );

				//gen request
				if (  !m_admClient.setRequest( as.create( "RQ", m_sSessionKey) )) {
					m_sError = "9998 Admin Error(createReportCorporateUserHistory): create request error";
					return null;
				}
				//do transation
				if (!m_admClient.doTransaction()) {
					m_sError = TC + "::" + m_admClient.getError();
					return null;
				}
				//read response from server
				if ( !as.read( m_admClient.getResponse(), m_sSessionKey) ) {
					m_sError = "9998 Admin Error(createReportCorporateUserHistory): read response error";
					return null;
				}
					
				    //display result
				    Vector vReturn = as.getField();
					if ( vReturn == null || vReturn.size() < 1 ) {
						m_sError = "9998 Admin Error(createReportCorporateUserHistory): return error";
						return null;
					} else if (!vReturn.get( 0 ).toString().trim().equals( "0000" )) {
						m_sError = vReturn.get( 0 ).toString().trim() + " " +  vReturn.get( 1 ).toString().trim();
						return null;
					} else {
							int counter=0;
								String sFld[] = {"index"};
								VAdminDataTable table=new VAdminDataTable();
					
								sStatus[0] = vReturn.get(2).toString().trim();
					
								int	iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
					
								for(int i=5;i<5+iSumCount;i++)
								{

									//decrypt
									byte[] ecData = (byte[])vReturn.get(i);
									byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
									if (dcData == null) {
										m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
										return null;
								}
								String s =new String(dcData).substring( 1 ).trim();
								String xdata[] = s.split(Character.toString( '\u0005' ));
								for(int j=0; j< xdata.length;j++){
									vSummary.add( xdata[j] );
					
								}

							}



						for(int i=5+iSumCount;i<vReturn.size();i++){
	
							//decrypt
							byte[] ecData = (byte[])vReturn.get(i);
							byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
							if (dcData == null) {
									m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
									return null;
							}
							counter++;
							String s =new String(dcData).substring( 1 ).strip();
							String sTemp[];
							String xdata[] = s.strip().split(Character.toString( '\u0005' ));
							for(int j=0; j< xdata.length;j++){
									sTemp = xdata[j].strip().split(Character.toString( '\u0007' ), -1);
				
									VAdminDataRecord rec = new VAdminDataRecord(sFld);
						
									rec.setField(sFld[0], sTemp[0]);
						
									table.add(rec);
							}
						}
						if(Integer.parseInt(vReturn.get(4).toString().trim())!=counter){

								   table.clear();
						}
						return table;

					}
	}
	
	/**
	* This method is used to query report corporate user history.
	* @param[in]	iOffSet				start position set by user
	* @param[in]	iPagesize			report page size set by user
	* @return	VAdminDataTable			Returns the corporate user history report if success or returns null if failed
	* @exception	N/A
	*/

	public VAdminDataTable queryReportCorporateUserHistory( int iOffSet, int iPagesize) {
				final String	TC	= "queryReportCorporateUserHistory";
				//create client application
				VAClientApplication as = new VAClientApplication();
				as.addField( new String[] {m_sUserId, m_sLanguage,String.valueOf(iPagesize),String.valueOf(iOffSet)} );
				as.setClientID( m_sAgentId  );
				as.setAppCode( m_sAgentType , "8000" );
				//gen request
				if (  !m_admClient.setRequest( as.create( "RQ", m_sSessionKey) )) {
					m_sError = "9998 Admin Error(queryReportCorporateUserHistory): create request error";
					return null;
				}
				//do transation
				if (!m_admClient.doTransaction()) {
					m_sError = TC + "::" + m_admClient.getError();
					return null;
				}

				//read response from server
				if ( !as.read( m_admClient.getResponse(), m_sSessionKey) ) {
					m_sError = "9998 Admin Error(queryReportCorporateUserHistory): read response error";
					return null;
				}


		    //display result
		    Vector vReturn = as.getField();
				if ( vReturn == null || vReturn.size() < 1 ) {
					m_sError = "9998 Admin Error(queryReportCorporateUserHistory): return error";
					return null;
				} else if (!vReturn.get( 0 ).toString().trim().equals( "0000" )) {
					m_sError = vReturn.get( 0 ).toString().trim() + " " +  vReturn.get( 1 ).toString().trim();
					return null;
				} else {

										
										String sFld[] = {"vacudt", "vacutn", "vacuco", "vacuid","vacuct","vacutr"
												              ,"vaades","vacurs","vacuci"};
										
										VAdminDataTable table=new VAdminDataTable();
			
										int iRec=Integer.parseInt(vReturn.get(2 ).toString().trim());
				
										for(int i=0; i<vReturn.size()-3;i++){
	
											byte[] ecData = (byte[])vReturn.get(3+i);
										
											byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
											if (dcData == null) {
												m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
												return null;
									  		}
									  			
											String s =new String(dcData).substring( 1 ).strip();
											String sTemp[];
											String xdata[] = s.strip().split(Character.toString( '\u0005' ));	
			
												for(int j=0; j< xdata.length;j++){	
													sTemp = xdata[j].strip().split(Character.toString( '\u0007' ), -1);
								
													VAdminDataRecord rec = new VAdminDataRecord(sFld);
													
													rec.setField(sFld[0], sTemp[0]);
													rec.setField(sFld[1], sTemp[1]);
													rec.setField(sFld[2], sTemp[2]);
													rec.setField(sFld[3], sTemp[3]);
													rec.setField(sFld[4], sTemp[4]);
													rec.setField(sFld[5], sTemp[5]);
													rec.setField(sFld[6], sTemp[6]);
													rec.setField(sFld[7], sTemp[7]);
													rec.setField(sFld[8], sTemp[8]);
			
													table.add(rec);
												}
										 }
								
										if(table.count()!=iRec){
												    table.clear();
										}
										m_sError = "";
										return table;
				}	//display result
	}



	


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
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            counter++;
            s = new String(dcData);
            s = s.substring(1).strip(); // drop the first character
            xdata = s.strip().split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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

        int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
        for (int i=0; i<vReturn.size()-3;i++){
            ecData = (byte[])vReturn.get(i+3);
            dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
            if (dcData == null){
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1).strip(); // drop the first character
            xdata = s.strip().split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
            m_sError = "9998 Admin Error("+TC+"): " + exc.getMessage();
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
        return vReturn.get(2).toString();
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
        return vReturn.get(2).toString();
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

        int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
        for (int i=0; i<vReturn.size()-4;i++){
            ecData = (byte[])vReturn.get(i+4);
            dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
            if (dcData == null){
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1).strip(); // drop the first character
            xdata = s.strip().split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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
        int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
        for (int i=0; i<vReturn.size()-4;i++){
            ecData = (byte[])vReturn.get(i+4);
            dcData = VCipherDES.decrypt(ecData,this.m_bSessionKey);
            if (dcData == null){
                m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                return null;
            }
            s = new String(dcData);
            s = s.substring(1).strip(); // drop the first character
            xdata = s.strip().split(Character.toString((char)5));
            for(int j=0; j<xdata.length; j++){
                xfld = xdata[j].strip().split(Character.toString((char)7), -1);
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
                                 String sTokenSN, String sPeriod, String sLimit, int iOption) {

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
                                  sChannel, sTokenSN, String.valueOf(iOption), sPeriod, sLimit});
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


/*
1. resetTokenHelpDesk
2. unlockTokenHelpDesk
3. unlockTokenHelpDesk_HSM
4. unassignVirtualToken
5. resetTokenWithAppliNoVerifyRO_HelpDesk
6. resetTokenWithAppliNoVerifyRO_HSM_HelpDesk
7. syncTokenROHelpDesk
8. syncTokenROHelpDesk_HSM
*/	
	public boolean unassignVirtualToken(String sTicketNumber,
										String sComplainNote,
										String sCorpID,
										String sCustID,
										String sChannel,
										String sTokenSN,
										String sAdditionalID)
	{
		String TC = "unassignVirtualToken";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();
		
		// check customerId
		if(sCustID == null || sCustID.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Customer Id cannot be null";
			return false;
		}
		
		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token SN cannot be null";
			return false;
		}
		
		// check channel
		if(sChannel == null || sChannel.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Channel cannot be null";
			return false;
		}
	
		String []sField = new String[9];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = sAdditionalID;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "6060");
				
		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;
	}

	public boolean resetTokenHelpDesk(String sTicketNumber, 
									  String sComplainNote,
									  String sCorpID,
									  String sCustID,
									  String sChannel,
									  String sTokenSN)
	{
		String TC = "resetTokenHelpDesk";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();

		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}
		
		String []sField = new String[8];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6020");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6021");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;
	}

	public boolean resetTokenWithAppliNoVerifyRO_HelpDesk(String sTicketNumber, 
														  String sComplainNote,
												    	  String sCorpID,
												    	  String sCustID,
												    	  String sChannel,
												    	  String sTokenSN,
												    	  int iAppliNo,
												    	  String sResponse)
	{
		String TC = "resetTokenWithAppliNoVerifyRO_HelpDesk";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();

		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		// check applino
		if(iAppliNo < 1 || iAppliNo > 8)
		{
			m_sError = "9998 Admin Error(" + TC + "): Application Number must be between 1..8";
			return false;
		}

		// check response
		if(sResponse == null || sResponse.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Response cannot be null";
			return false;
		}
		
		String []sField = new String[9];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = String.valueOf(iAppliNo);
		
		as.addField(sField);

		byte []ec = VCipherDES.encrypt(sResponse.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
				
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6034");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6035");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;
	}

	public boolean resetTokenWithAppliNoVerifyRO_HSM_HelpDesk(String sTicketNumber, 
															  String sComplainNote,
															  String sCorpID,
															  String sCustID,
															  String sChannel,
															  String sTokenSN,
															  int iAppliNo,
															  String sResponse)
	{
		String TC = "resetTokenWithAppliNoVerifyRO_HSM_HelpDesk";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();

		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		// check applino
		if(iAppliNo < 1 || iAppliNo > 8)
		{
			m_sError = "9998 Admin Error(" + TC + "): Application Number must be between 1..8";
			return false;
		}

		// check response
		if(sResponse == null || sResponse.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Response cannot be null";
			return false;
		}
		
		String []sField = new String[9];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = String.valueOf(iAppliNo);
		
		as.addField(sField);

		byte []ec = VCipherDES.encrypt(sResponse.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
				
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6036");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6037");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;
	}

	public String unlockTokenHelpDesk(String sTicketNumber, 
									  String sComplainNote,
									  String sCorpID,
									  String sCustID,
									  String sChannel,
									  String sTokenSN,
									  String sRandomKey,
									  String sAppliNo)
	{
		String TC = "unlockTokenHelpDesk";
		VAClientApplication as = new VAClientApplication();
		boolean bRet = true;
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return null;
		}

		String []sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		
		as.addField(sField);
		
		byte []ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);				

		ec = VCipherDES.encrypt(sRandomKey.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);				
				
		if (! sAppliNo.equals("null")) { 
			ec = VCipherDES.encrypt(sAppliNo.getBytes(),m_bSessionKey);
			as.addFieldEncrypted(ec);
		}
				
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			if (sAppliNo.equals("null")) 
			{
				as.setAppCode(m_sAgentType, "6030");
			}
			else
			{
				as.setAppCode(m_sAgentType, "6038");
			}
		}
		else
		{
			if (sAppliNo.equals("null")) 
			{
				as.setAppCode(m_sAgentType, "6031");
			}
			else
			{
				as.setAppCode(m_sAgentType, "6038");
			}
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return null;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		if(bRet==false) return null;
		
		ec = (byte[]) vReturn.get(2);	
		byte [] unlock = VCipherDES.decrypt(ec,m_bSessionKey);
		return new String(unlock);
	}

	public String unlockTokenHelpDesk_HSM(String sTicketNumber, 
										  String sComplainNote,
										  String sCorpID,
										  String sCustID,
										  String sChannel,
										  String sTokenSN,
										  String sRandomKey,
										  String sAppliNo)
	{
		String TC = "unlockTokenHelpDesk_HSM";
		VAClientApplication as = new VAClientApplication();
		boolean bRet = true;
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return null;
		}

		String []sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		
		as.addField(sField);
		
		byte []ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);				

		ec = VCipherDES.encrypt(sRandomKey.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);				
				
		if (! sAppliNo.equals("null")) { 
			ec = VCipherDES.encrypt(sAppliNo.getBytes(),m_bSessionKey);
			as.addFieldEncrypted(ec);
		}
				
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			if (sAppliNo.equals("null")) 
			{
				as.setAppCode(m_sAgentType, "6032");
			}
			else
			{
				as.setAppCode(m_sAgentType, "6039");
			}
		}
		else
		{
			if (sAppliNo.equals("null")) 
			{
				as.setAppCode(m_sAgentType, "6033");
			}
			else
			{
				as.setAppCode(m_sAgentType, "6039");
			}
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return null;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		if(bRet==false) return null;
		
		ec = (byte[]) vReturn.get(2);	
		byte [] unlock = VCipherDES.decrypt(ec,m_bSessionKey);
		return new String(unlock);
	}

	public boolean syncTokenROHelpDesk(String sTicketNumber, 
									   String sComplainNote,
									   String sCorpID,
									   String sCustID,
									   String sChannel,
									   String sTokenSN,
									   String sApplicationNumber,
									   String sResponse1,
									   String sResponse2)
	{
		String TC = "syncTokenROHelpDesk";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();
		
		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		String []sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		
		as.addField(sField);

		byte []ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sApplicationNumber.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sResponse1.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sResponse2.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
						
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6090");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6091");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;		
	}

	public boolean syncTokenROHelpDesk_HSM(String sTicketNumber, 
										   String sComplainNote,
										   String sCorpID,
										   String sCustID,
										   String sChannel,
										   String sTokenSN,
										   String sApplicationNumber,
										   String sResponse1,
										   String sResponse2)
	{
		String TC = "syncTokenROHelpDesk_HSM";
		boolean bRet = true;
		VAClientApplication as = new VAClientApplication();
		
		// check tokenSN
		if(sTokenSN == null || sTokenSN.equals(""))
		{
			m_sError = "9998 Admin Error(" + TC + "): Token Serial Number cannot be null";
			return false;
		}

		String []sField = new String[7];
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		
		as.addField(sField);

		byte []ec = VCipherDES.encrypt(sTokenSN.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sApplicationNumber.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sResponse1.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
		ec = VCipherDES.encrypt(sResponse2.getBytes(),m_bSessionKey);
		as.addFieldEncrypted(ec);		
						
		as.setClientID(m_sAgentId);

		if(sCorpID.equals("null")) 
		{
			as.setAppCode(m_sAgentType, "6092");
		}
		else
		{
			as.setAppCode(m_sAgentType, "6093");
		}

		// set request message		
		if(!(m_admClient.setRequest(as.create("RQ",m_sSessionKey)))){
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		
		// do transaction
		if(!(m_admClient.doTransaction())){
			m_sError = ("9998 Admin Error("+TC+"): " + m_admClient.getError());
			return false;
		}

		// read response
		if(!(as.read(m_admClient.getResponse(),m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		// return response string
		Vector vReturn = as.getField();
		if(vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}
		
		// return success/failure
		if(vReturn.get(0).toString().trim().equals("0000")){
			m_sError = "";
			bRet &= true;
		}else{
			m_sError = vReturn.get(0).toString().trim() + " " + vReturn.get(1).toString().trim();
			bRet &= false;
		}				
		return bRet;		
	}



	
		
	public boolean updateTokenConditionHelpDesk ( String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel
			, String sTokenSN, String sCondition )
	{
		String	TC = "updateTokenConditionHelpDesk";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[9];

		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = sCondition;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		if ( sCorpID.equals("null")) {	
			as.setAppCode(m_sAgentType,"6070");
		} else {	
			as.setAppCode(m_sAgentType,"6071");
		}
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error(updateTokenConditionHelpDesk): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error(updateTokenConditionHelpDesk): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error(updateTokenConditionHelpDesk): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error(updateTokenConditionHelpDesk): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}
	public boolean updateTokenStatusHelpDesk ( String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel
			, String sTokenSN, String sStatus )
	{
		String	TC = "updateTokenStatusHelpDesk";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[9];

		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = sStatus;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		if ( sCorpID.equals("null")) {	
			as.setAppCode(m_sAgentType,"6084");
		} else {	
			as.setAppCode(m_sAgentType,"6085");
		}
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error(updateTokenStatusHelpDesk): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error(updateTokenStatusHelpDesk): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error(updateTokenStatusHelpDesk): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error(updateTokenStatusHelpDesk): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}
	
	public boolean temporaryBlockTokenHelpDesk ( String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel
			, String sTokenSN, String sPeriod )
	{
		String	TC = "temporaryBlockTokenHelpDesk";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[9];
		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;
		sField[8] = sPeriod;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		if ( sCorpID.equals("null")) {	
			as.setAppCode(m_sAgentType,"6080");
		} else {	
			as.setAppCode(m_sAgentType,"6081");
		}
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error(temporaryBlockTokenHelpDesk): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error(temporaryBlockTokenHelpDesk): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error(temporaryBlockTokenHelpDesk): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error(temporaryBlockTokenHelpDesk): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}

	public boolean unblockTokenHelpDesk ( String sTicketNumber, String sComplainNote, String sCorpID, String sCustID, String sChannel
			, String sTokenSN ) 
	{
		String	TC = "unblockBlockTokenHelpDesk";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[8];
		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTicketNumber;
		sField[3] = sComplainNote;
		sField[4] = sCorpID;
		sField[5] = sCustID;
		sField[6] = sChannel;
		sField[7] = sTokenSN;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		if ( sCorpID.equals("null")) {	
			as.setAppCode(m_sAgentType,"6082");
		} else {	
			as.setAppCode(m_sAgentType,"6083");
		}
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error(unblockBlockTokenHelpDesk): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error(unblockBlockTokenHelpDesk): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error(unblockBlockTokenHelpDesk): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error(unblockBlockTokenHelpDesk): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
		
	}
	

	
	public boolean updateAdminTokenCondition( String sTokenSN, String sCondition )
	{	
		String	TC = "updateAdminTokenCondition";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[4];
		
		if(sCondition!=null && sCondition.length()>0)
		{
			int condition=number(sCondition);
			if(condition<1 || condition>9)
			{
				m_sError="9998 Admin Error("+TC+"): Invalid Token Condition";
				return(false);
			}
		}
		
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sTokenSN;
		sField[3] = sCondition;

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2090");
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError =  "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);

	}
	public boolean changePasswordAdminUser ( String sOldPassword,String sNewPassword )
	{
		String	TC = "changePasswordAdminUser";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[4];
				
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sOldPassword;
		sField[3] = sNewPassword;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2251");	
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);

	}
	
	public boolean changePasswordAdminUserEx ( String sOldPassword,String sNewPassword )
	{
		String	TC = "changePasswordAdminUserEx";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[4];
				
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sOldPassword;
		sField[3] = sNewPassword;
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2252");	
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);

	}
	
	public boolean changeStaticPasswordToken(String sTokenSN,String sPassword1,String sPassword2)
	{
		String	TC = "changeStaticPasswordToken";
		VAClientApplication as = new VAClientApplication();
		byte[]	data,ec;
		
		if(sTokenSN==null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): token serial number cannot be null";
			return false;
		} 
		if(sPassword1==null || sPassword1.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): challange cannot be null";
			return false;
		} 
		if(sPassword2==null || sPassword2.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): response cannot be null";
			return false;
		} 
		
		as.addField(m_sLanguage);
		data = sPassword1.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
		data = sPassword2.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
		data = sTokenSN.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
				
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7090");
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}
	
	public boolean changeStaticPasswordToken_HSM(String sTokenSN,String sPassword1,String sPassword2)
	{
		String	TC = "changeStaticPasswordToken_HSM";
		VAClientApplication as = new VAClientApplication();
		byte[]	data,ec;
		
		if(sTokenSN==null || sTokenSN.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): token serial number cannot be null";
			return false;
		} 
		if(sPassword1==null || sPassword1.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): challange cannot be null";
			return false;
		} 
		if(sPassword2==null || sPassword2.equals("")) {
			m_sError = "9998 Admin Error("+TC+"): response cannot be null";
			return false;
		} 
		
		as.addField(m_sLanguage);
		data = sPassword1.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
		data = sPassword2.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
		data = sTokenSN.trim().getBytes();
		ec = VCipherDES.encrypt(data,m_bSessionKey );
		as.addFieldEncrypted(ec);
				
		
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7092");
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(false);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return(false);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(false);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(false);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
			m_sError = "";
			return(true);
		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(false);
	}
	
	
	
	
	public VAdminDataTable queryAdministrationHistory(String sFilter,int iOffSet,int iNoRec,int iMode,String sStatus[])
	{	
		String	TC = "queryAdministrationHistory";
		VAClientApplication as = new VAClientApplication();
		String[]	sField = new String[6];
		
				
		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iNoRec);
		sField[3] = String.valueOf(iMode);
		sField[4] = String.valueOf(iOffSet);
		sField[5] = sFilter!=null && sFilter.trim().length()>=1?sFilter:"*ALL";
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"4110");
		if ( !m_admClient.setRequest(as.create("RQ",m_sSessionKey)) ) {
			m_sError = "9998 Admin Error("+TC+"): create request error";	
			return(null);
		}
		if ( !m_admClient.doTransaction() ) {
			m_sError = TC+"::"+m_admClient.getError();
			return(null);
		}
		if ( !as.read(m_admClient.getResponse(),m_sSessionKey) ) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return(null);
		}
		Vector	vReturn = as.getField();
		if ( vReturn == null || vReturn.size() < 1 ) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return(null);
		}
		if ( vReturn.get(0).toString().trim().equals("0000") ) {
				String[] sFld={"vadhui","vadhtd","vadhtc","vadhtr","vadhai","vadhip","vadhop","vaades"};
				VAdminDataTable table = new VAdminDataTable();
				byte[]			ecData, dcData;
				String			s, xdata[], xfld[];
				VAdminDataRecord rec;
				sStatus[0] = vReturn.get(3).toString().trim(); //status is returned at index 3
				int iRec = Integer.parseInt(vReturn.get(2).toString().trim());//count row (integer)
				// if no record skip this
				for(int i=0;i<vReturn.size()-4;i++) {//encrypted data records start at index 4
					ecData = (byte[])vReturn.get(i+4);//go to the data record
					dcData = VCipherDES.decrypt(ecData,m_bSessionKey );
					if ( dcData == null ) {
						m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
						return(null);
					}
					s = new String(dcData).substring(1).strip();//drop the leading character
					xdata = s.strip().split(Character.toString((char) 5));//<ENQ>
					for ( int j = 0 ; j < xdata.length  ; j++ ) {
						xfld = xdata[j].strip().split(Character.toString((char) 7), -1);//<BEL>
						rec = new VAdminDataRecord(sFld);//record holding the sFld columns filled from xfld
						rec.setField(sFld[0],xfld[0]);
						rec.setField(sFld[1],xfld[1]);
						rec.setField(sFld[2],xfld[2]);
						rec.setField(sFld[3],xfld[3]);
						rec.setField(sFld[4],xfld[4]);
						rec.setField(sFld[5],xfld[5]);
						rec.setField(sFld[6],xfld[6]);
						rec.setField(sFld[7],xfld[7]);
						table.add(rec);//register to table
					}
				}
				if ( table.count() != iRec ) {
					table.clear();
				}
				m_sError = "";
				return(table);		}
		m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
		return(null);

	}

	
	/***************************************************************************
	 * Query Admin Update Version.
	 * Input: 1.None. 
	 * Output: 1.List(Table) of Admin Update Version 
	 **************************************************************************/
	public VAdminDataTable queryAdminUpdateVersion() 
	{
		final String TC = "queryAdminUpdateVersion";
		VAClientApplication as = new VAClientApplication();
				
		// The host reads fields by position, so this order must not change. Every request starts
		// with user id and language.
		String[] sField = new String[]{m_sUserId, 
								 	   m_sLanguage,
									  };
									  		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		// The app code selects the host operation. A wrong code sends the same fields to a
		// different operation.
		as.setAppCode(m_sAgentType,"7110");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		// Success replies carry data from field 2 onward, laid out in pairs: a size field, then a
		// "name version" field.
		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			// Fields come in pairs: size, then "name version"
			String [] sFld = {"name",
							  "version",
					          "size",
					         };
			String sNameVersion;
			String sSize;
			VAdminDataTable table = new VAdminDataTable();
			// Steps by two, starting after the code and message fields. For example, fields
			// ["0000", msg, "10240", "admin.jar 1.2"] yield one record.
			for (int i = 2; i < vReturn.size(); i = i+2)
			{
				sSize = vReturn.get(i).toString().trim();
				if ( sSize == null )
				{
					m_sError = "";
					return null ;
				}
				sNameVersion = vReturn.get(i+1).toString().trim();
				if ( sNameVersion == null )
				{
					m_sError = "";
					return null ;
				}							
				
				// Splits on a single space. "admin.jar 1.2" gives name "admin.jar" and version
				// "1.2", so the name itself must contain no space.
				String [] xfld = sNameVersion.trim().split(" ");
				// The record's field names follow sFld order: name, version, size. Size is stored
				// as the text the host sent.
				VAdminDataRecord rec = new VAdminDataRecord (sFld);
				rec.setField(sFld[0],xfld[0]);
				rec.setField(sFld[1],xfld[1]);
				rec.setField(sFld[2],sSize);
				table.add(rec);
			}
			
			m_sError = "";
			return table;
		}
		else
		{
			// The host's error is passed on as "<code> <message>", taken from fields 0 and 1.
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
	} // end of queryAdminUpdateVersion
	
	/***************************************************************************
	 * Download Admin logic update to Local PC.
	 * Input: 1.sFileName       - Name of the file to download
	 *        2.lPointerStart   - file pointer start to read
	 *        3.lPointerEnd     - file pointer end of File or at piece size to read
	 *        4.sLocalPath      - Local directory path to store the file
	 * Output: 1.true when the piece is saved; false with the reason in the error
	 **************************************************************************/
	public boolean downloadAdminUpdate(String sFileName, 
									   long lPointerStart, 
									   long lPointerEnd, 
									   String sLocalPath)
	{
		final String TC = "downloadAdminUpdate";
		VAClientApplication as = new VAClientApplication();
		// Checked before any path work so that an empty name never reaches resolveLocalFile.
		if ( sFileName == null || sFileName.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): file name cannot be null";
			return false;
		}
		
		File fLocal;
		try
		{
			// The target must resolve inside sLocalPath. Names such as "../x" that climb out of it
			// are rejected.
			fLocal = resolveLocalFile(sLocalPath, sFileName);
		}
		catch (IOException e)
		{
			// A path that cannot be canonicalised is reported the same way as one outside the
			// local directory.
			fLocal = null;
		}
		if ( fLocal == null )
		{
			m_sError = "9998 Admin Error("+TC+"): invalid file name";
			return false;
		}
		
		// The byte range is sent as decimal text. The host decides how much of the file falls
		// between the two pointers.
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sFileName,
				 	   				   String.valueOf(lPointerStart),
				 	   				   String.valueOf(lPointerEnd),
									  };
			
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7120");
			
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
			
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
			
		// Inspect the return field
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return false;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			try
			{
				// File Not Exist, Create new one.
				if ( fLocal.exists() == false )
				{
					// Makes sure the file exists before appending. An existing file is not
					// truncated, so chunks add to whatever is already there.
					FileOutputStream fo = new FileOutputStream(fLocal);
					fo.close();
				}
				 
				// Each field after code and message is one chunk of file data. Chunks are written
				// in reply order, so several calls with consecutive pointer ranges build the file
				// piece by piece.
				for (int i = 2; i < vReturn.size(); i++)
				{
					// Assumes the reply holds raw bytes in these positions, not strings. Any other
					// type throws ClassCastException.
					byte [] bData = (byte[])vReturn.get(i);
					// Append the received data chunk to the local file
					if ( fLocal.exists() == true )
					{
						try (FileOutputStream fo = new FileOutputStream(fLocal, true))
						{
							fo.write(bData);
						}
					}
				}
			
				return true;
				
			}catch (IOException e){
				System.out.println(e.getMessage());
				m_sError = "9998 Admin Error("+TC+"): "+e.getMessage();
			}
			
			return false;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	} // end of downloadAdminUpdate
	
	/** The whole number in the text, or -1 when it holds none, so that a range check refuses it. */
	private static int number(String sText)
	{
		try
		{
			return Integer.parseInt(sText);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	private static File resolveLocalFile(String sLocalPath, String sFileName) throws IOException
	{
		// The trailing "/" makes the base canonicalise as a directory path, even when sLocalPath
		// is empty or relative.
		String base = new File(sLocalPath + "/").getCanonicalPath();
		// The separator is appended so that a sibling such as "/data/app2/f" does not pass a
		// prefix test against "/data/app".
		if ( !base.endsWith(File.separator) )
		{
			base = base + File.separator;
		}
		// Canonicalising resolves "." and ".." segments, and symbolic links where the platform
		// supports them, before the prefix test.
		File f = new File(sLocalPath + "/" + sFileName).getCanonicalFile();
		// A name that resolves to the base directory itself, such as ".", also fails here because
		// its path lacks the trailing separator.
		if ( !f.getPath().startsWith(base) )
		{
			return null;
		}
		return f;
	}
	
	/***************************************************************************
	 * Query Token Condition.
	 * Input: 1.Token Serial Number 
	 * Output: 1.token condition
	 **************************************************************************/
	public String queryTokenCondition(String sTokenSN)
	{
		final String TC = "queryTokenCondition";
		VAClientApplication as = new VAClientApplication();
				
		// The token serial number is sent as given. A null value is not checked here.
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sTokenSN
									  };
									  		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7014");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			// The condition is the first data field after code and message.
			return vReturn.get(2).toString();
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
	} // end of queryTokenCondition
	
	/***************************************************************************
	 * Query Token Status.
	 * Input: 1.Token Serial Number 
	 * Output: 1.token status
	 **************************************************************************/
	public String queryTokenStatus(String sTokenSN)
	{
		final String TC = "queryTokenStatus";
		VAClientApplication as = new VAClientApplication();
				
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sTokenSN
									  };
									  		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7015");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			// Status comes back in the same position as the condition in queryTokenCondition:
			// field 2.
			return vReturn.get(2).toString();
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
	} // end of queryTokenStatus
	
	/***************************************************************************
	 * Delete Customer by a specific condition.
	 * Input:  1.Customer ID
	 * 		   2.Token Condition 
	 * Output: 1.true if deleted
	 **************************************************************************/
	public boolean deleteCustomerWithTokenCondition(String sCustId,String sTokenCondition)
	{
		final String TC = "deleteCustomerWithTokenCondition";
		VAClientApplication as = new VAClientApplication();
		
		// Both values are required before any request is built. Empty strings are rejected the
		// same as null.
		if ( sCustId == null || sCustId.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Corporate Id cannot be null";
			return false;
		}
		
		if ( sTokenCondition == null || sTokenCondition.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Token Condition cannot be null";
			return false;
		}
		
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCustId,
				 	   				   sTokenCondition 
				 	   				  };			
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"3201");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): delete request error";
			return false;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		// Inspect the return field
		Vector vReturn = as.getField();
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
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
		
	} //deleteCustomerWithTokenCondition

	/***************************************************************************
	 * Replace Customer Retail Token With New Token.
	 * Input: 1.sCustID - Customer ID
	 *        2.sCustAdditionalID - Customer Additional ID
	 *        3.sCustChannel - Customer Channel
	 *        4.sCustNewToken - Customer New Token Serial Number
	 *        5.sOldTokenCondition - Old Token Condition
	 *        6.sOldTokenStatus - Old Token Status
	 * Output: 1.None
	 **************************************************************************/
	public boolean replaceCustomerRetailToken(String sCustID,
											  String sCustAdditionalID,
											  String sCustChannel,
											  String sCustNewToken,
											  String sOldTokenCondition,
											  String sOldTokenStatus)
	{
		final String TC = "replaceCustomerRetailToken";
		VAClientApplication as = new VAClientApplication();
		
		if ( sCustID == null || sCustID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Id cannot be null";
			return false;
		}
		
		if ( sCustAdditionalID == null || sCustAdditionalID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Additional Id cannot be null";
			return false;
		}
		
		if ( sCustChannel == null || sCustChannel.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Channel cannot be null";
			return false;
		}
		
		if ( sOldTokenCondition == null || 
			 sOldTokenCondition.length() == 0 || 
			 sOldTokenCondition.equals("null") == true )
		{
			
		}
		else
		{
			// Only non-blank values other than the text "null" are range-checked. They must be
			// whole numbers 1 to 9.
			int condition = number(sOldTokenCondition);
			if ( condition < 1 || condition > 9 )
			{
				m_sError = "9998 Admin Error("+TC+"): Invalid Token Condition";
				return false;
			}
		}
		
		if ( sOldTokenStatus == null || 
			 sOldTokenStatus.length() == 0 || 
			 sOldTokenStatus.equals("null") == true )
		{
			
		}
		else
		{
			// Same rule as the condition, but the allowed range is 1 to 3.
			int tokenStatus = number(sOldTokenStatus);
			if ( tokenStatus < 1 || tokenStatus > 3 )
			{
				m_sError = "9998 Admin Error("+TC+"): Invalid Token Status";
				return false;
			}
		}
		
		// Absent values are sent as the literal text "null". The condition and status are passed
		// on exactly as received, including null or "null". The channel is upper-cased before
		// sending.
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCustID,
				 	   				   sCustAdditionalID,
				 	   				   sCustChannel.toUpperCase(),
				 	   				   (sCustNewToken == null || sCustNewToken.trim().length() < 1) ? "null" : sCustNewToken,
				 	   				   sOldTokenCondition,
				 	   				   sOldTokenStatus
				 	   				  };			
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2214");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		// Inspect the return field
		Vector vReturn = as.getField();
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
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
		
	} // end of replaceCustomerRetailToken

	/***************************************************************************
	 * Set pass phrase.
	 * Input: 1.sCorpID - Corporate ID
	 * 		  2.sAddID - Additional ID
	 *        3.sChannel - Channel
	 *        4.sPassPhrase - The string/password/pass phrase to be set
	 * Output: succ nofication
	 **************************************************************************/
	public String setPassPhrase (String sCorpID,
								 String sAddID,
								 String sChannel,
								 String sPassPhrase)
	{
		final String TC = "setPassPhrase";
		VAClientApplication as = new VAClientApplication();
		
		// sCorpID is not required. The other three must be non-empty.
		if ( sAddID == null || sAddID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Additional Id cannot be null";
			return null;
		}
		
		if ( sChannel == null || sChannel.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer Channel cannot be null";
			return null;
		}
		
		if ( sPassPhrase == null || sPassPhrase.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Pass Phrase cannot be null";
			return null;
		}
		
		// A missing corporate id is sent as the literal text "null", keeping the field positions
		// the host expects.
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCorpID == null ? "null" : sCorpID,
				 	   				   sAddID,
				 	   				   sChannel,
				 	   				   sPassPhrase,
				 	   				  };			
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"2370");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			// The notification text is field 2 of the reply, returned untrimmed.
			return vReturn.get(2).toString();
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
		
	} // end of setPassPhrase
	
	/***************************************************************************
	 * Get customer retail token group info.
	 * Input : 1.sCustID			- Customer ID
	 *		   2.sChannel		- Channel
	 * Output: 1.Customer Group Info
	 **************************************************************************/
	public String[] getCustomerRetailTokenGroup (String sCustID,
			  	  								 String sChannel)
	{
		final String TC = "getCustomerRetailTokenGroup";
		VAClientApplication as = new VAClientApplication();

		if ( sCustID == null || sCustID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Customer ID cannot be null";
			return null;
		}
		
		if ( sChannel == null || sChannel.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}
		
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCustID,
				 	   				   sChannel
				 	   				  };
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7017");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		
		// Inspect the return field
		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1)
		{
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}

		if (vReturn.get(0).toString().trim().equals("0000"))
		{
			m_sError = "";
			// The reply needs at least eight fields. Fields 7 down to 3 fill result[0] to
			// result[4] in reverse order.
			String[] result = new String [6];
			
			result[0] = vReturn.get(7).toString();
			result[1] = vReturn.get(6).toString();
			result[2] = vReturn.get(5).toString();
			result[3] = vReturn.get(4).toString();
			result[4] = vReturn.get(3).toString();
			// Field 2 is kept only for these two token types. For any other type, result[5] is an
			// empty string, never null.
			if (result[4].equals("SMSToken") || result[4].equals("DP4Mobile")) {
				result[5] = vReturn.get(2).toString();
			} else {
				result[5] = "";
			}
			return result;
		}
		else
		{
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return null;
		}
	} // end of getCustomerRetailTokenGroup
	
	/***************************************************************************
	 * Check whether the token is valid for purpose of reservation.
	 * Input : 1.sCorpID		- Corporate ID
	 *		   2.sChannel		- Channel
	 * 		   3.sTokenSN		- Token Serial Number
	 * Output: 1.None
	 **************************************************************************/
	public boolean isTokenValidForReservation (String sCorpID,
			  	  							   String sChannel,
			  	  							   String sTokenSN)
	{
		final String TC = "isTokenValidForReservation";
		VAClientApplication as = new VAClientApplication();

		// All three inputs are required. True comes only from a "0000" reply; every other outcome
		// returns false with the reason in m_sError.
		if ( sCorpID == null || sCorpID.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Corporate ID cannot be null";
			return false;
		}
		
		if ( sChannel == null || sChannel.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return false;
		}
		
		if ( sTokenSN == null || sTokenSN.equals("") )
		{
			m_sError = "9998 Admin Error("+TC+"): Token Serial Number cannot be null";
			return false;
		}
		
		String[] sField = new String[]{m_sUserId, 
				 	   				   m_sLanguage,
				 	   				   sCorpID,
				 	   				   sChannel,
				 	   				   sTokenSN
				 	   				  };
		
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType,"7018");
		
		// Set input message to send
		if (!m_admClient.setRequest(as.create("RQ", m_sSessionKey)))
		{
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return false;
		}
		// Send request and wait for response
		if (!m_admClient.doTransaction())
		{
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return false;
		}
		
		// Read reply from host and return to calling program
		if (!as.read(m_admClient.getResponse(), m_sSessionKey))
		{
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return false;
		}
		
		// Inspect the return field
		Vector vReturn = as.getField();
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
			m_sError = vReturn.get(0).toString().trim() + " " +
					   vReturn.get(1).toString().trim();
			return false;
		}
	} // end of isTokenValidForReservation
	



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

    if (!vReturn.get(0).toString().trim().
        equals("0000")) {
     m_sError = vReturn.get(0).toString().trim() + " " +
          vReturn.get(1).toString().trim();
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

    if (!vReturn.get(0).toString().trim().
        equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " +
          vReturn.get(1).toString().trim();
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

    if (!vReturn.get(0).toString().trim().
        equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " +
          vReturn.get(1).toString().trim();
      return null;
    }

    String[] sFld = {
        "tofnam", "todate", "toder1", "toder2", "tomstr",
        "tocdol", "toacda", "todipb"};

    VAdminDataTable table = new VAdminDataTable();
    VAdminDataRecord rec;

    int iRec = Integer.parseInt(vReturn.get(2).toString().trim());
    sStatus[0] = vReturn.get(3).toString().trim();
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
      String[] xdata = s.strip().
          split(Character.toString( (char) 5));
      String[] xfld;

      for (int j = 0; j < xdata.length; j++) {
        xfld = xdata[j].strip().split(Character.toString( (char) 7), -1);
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

    if (!vReturn.get(0).toString().trim().
        equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " +
          vReturn.get(1).toString().trim();
      return null;
    }

    String[] sFld = {
        "tofnam", "todate", "toder1", "toder2", "tomstr",
        "tocdol", "toacda", "toipb"};

    VAdminDataTable table = new VAdminDataTable();
    VAdminDataRecord rec;

    int iRec = Integer.parseInt(vReturn.get(2).toString().trim());

    byte[] ecData;
    byte[] dcData;

    for (int i = 0; i < vReturn.size() - 3; i++) {
      ecData = (byte[]) vReturn.get(i + 3);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      String s = (new String(dcData)).substring(1);
      String[] xdata = s.strip().
          split(Character.toString( (char) 5));
      String[] xfld;

      for (int j = 0; j < xdata.length; j++) {
        xfld = xdata[j].strip().split(Character.toString( (char) 7), -1);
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

    if (!vReturn.get(0).toString().trim().
        equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " +
          vReturn.get(1).toString().trim();
      return null;
    }

    int counter = 0;
    String[] sFld = {"index"};
    VAdminDataTable table = new VAdminDataTable();
    sStatus[0] = vReturn.get(2).toString().trim();

    int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

    byte[] ecData;
    byte[] dcData;

    // summary entries
    for (int i = 5; i < 5 + iSumCount; i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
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
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      counter++;
      String s = (new String(dcData)).substring(1);
      String[] xdata = s.strip().
          split(Character.toString( (char) 5));
      String[] xfld;

      for (int j = 0; j < xdata.length; j++) {

        xfld = xdata[j].strip().split(Character.toString( (char) 7), -1);
        VAdminDataRecord rec = new VAdminDataRecord(sFld);

        rec.setField(sFld[0], xfld[0]);

        table.add(rec);
      }
    }

    if (Integer.parseInt(vReturn.get(4).toString().trim()) !=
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
      m_sError = "9998 Admin Error(" + TC + "::" + m_admClient.getError();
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

    if (!vReturn.get(0).toString().trim().
        equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " +
          vReturn.get(1).toString().trim();
      return false;
    }

    sFinished[0] = vReturn.get(2).toString();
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

    if (!vReturn.get(0).toString().trim().
        equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " +
          vReturn.get(1).toString().trim();
      return null;
    }
    byte[] ecData;
    byte[] dcData;
    String sReturn = "";

    for (int i = 2; i < vReturn.size(); i++) {
      ecData = (byte[]) vReturn.get(i);
      dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
      if (dcData == null) {
        m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
        return null;
      }
      String s = (new String(dcData)).substring(1);

      String[] xdata = s.strip().
          split(Character.toString( (char) 5));
      String[] xfld;
      for (int j = 0; j < xdata.length; j++) {
        xfld = xdata[j].strip().split(Character.toString( (char) 7), -1);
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

    if (!vReturn.get(0).toString().trim().
        equals("0000")) {
      m_sError = vReturn.get(0).toString().trim() + " " +
          vReturn.get(1).toString().trim();
      return false;
    }

    m_sError = "";
    return true;
  }


	/*-----------------------------------------------------------------*
	 |      FUNCTION : resetTokenWithAppliNoVerifyRO_HSM							   |
	 *-----------------------------------------------------------------*/
	public boolean resetTokenWithAppliNoVerifyRO_HSM(String sChannel,String sTokenSN,int iAppliNo,String sResponse)
	{
		final String TC = "resetTokenWithAppliNoVerifyRO_HSM";
		VAClientApplication as   = new VAClientApplication();
		String sField[];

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

		sField        = new String[2];
		sField[0]	   = m_sUserId;
		sField[1]     = m_sLanguage;

		as.addField(sField);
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
		String sField[];

		sField = new String[2+sTokenSN.length];
		sField[0]	   = m_sUserId;
		sField[1]     = m_sLanguage;
		for(int i=0;i<sTokenSN.length;i++)
		{
			sField[2+i] = sTokenSN[i];
		}

		as.addField(sField);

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

			iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0;i<vReturn.size()-4;i++) 
			{
				ecData       = (byte[])vReturn.get(i+4);
				dcData       = VCipherDES.decrypt(ecData,m_bSessionKey);
				if (dcData == null )
				{
					m_sError  = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				s            = new String(dcData).substring(1).strip();
				String xdata[] = s.strip().split(Character.toString('\005'));
				for (int j = 0;j<xdata.length;j++)
				{
					String xfld[] = xdata[j].strip().split(Character.toString('\007'), -1);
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
			return false;
		}
		
		String sField[];
		sField     = new String[4];
		sField[0]	= m_sUserId;
		sField[1]  = m_sLanguage;
		sField[2]  = sFileName;
		sField[3]  = sMode;
		
		as.addField(sField);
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
		
		String sField[];
		sField     = new String[6];
		sField[0]	= m_sUserId;
		sField[1]  = m_sLanguage;
		sField[2]  = String.valueOf(iNoRec);
		sField[3]  = String.valueOf(iMode);
		sField[4]  = String.valueOf(iOffset);
		sField[5]  = (sFilter !=  null) && (sFilter.trim().length() >=1) ? sFilter : "*ALL";
		
		as.addField(sField);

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
			iRec       = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0;i<vReturn.size()-4;i++)
			{
				ecData       = (byte[])vReturn.get(i+4);
				dcData       = VCipherDES.decrypt(ecData,m_bSessionKey);
				if (dcData == null )
				{
					m_sError  = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				s            =  new String(dcData).substring(1).strip();
				String xdata[] = s.strip().split(Character.toString('\005'));
				for (int j = 0;j<xdata.length;j++)
				{
					String xfld[]    = xdata[j].strip().split(Character.toString('\007'), -1);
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

		String sField[];
		sField     = new String[6];
		sField[0]	= m_sUserId;
		sField[1]  = m_sLanguage;
		sField[2]  = String.valueOf(iNoRec);
		sField[3]  = String.valueOf(iMode);
		sField[4]  = String.valueOf(iOffset);
		sField[5]  = (sFilter !=  null) && (sFilter.trim().length() >=1) ? sFilter : "*ALL";
		
		as.addField(sField);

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
			iRec       = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0;i<vReturn.size()-4;i++)
			{
				ecData       = (byte[])vReturn.get(i+4);
				dcData       = VCipherDES.decrypt(ecData,m_bSessionKey);
				if (dcData == null )
				{
					m_sError  = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				s            =  new String(dcData).substring(1).strip();
				String xdata[] = s.strip().split(Character.toString('\005'));
				for (int j = 0;j<xdata.length;j++)
				{
					String xfld[]    = xdata[j].strip().split(Character.toString('\007'), -1);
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
		String sField[];
		sField     = new String[3];
		sField[0]	= m_sUserId;
		sField[1]  = m_sLanguage;
		sField[2]  = sFileName;
		
		as.addField(sField);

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
		String sField[] = new String[4+sTokenList.length];
		sField[0]	= m_sUserId;
		sField[1]  = m_sLanguage;
		sField[2]  = sFileName;
		sField[3]  = sSession;
		for(int i=0;i<sTokenList.length;i++)
		{
			sField[4+i] = sTokenList[i];
		}
		
		as.addField(sField);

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
		String sField[] = new String[8];
		sField[0]	= m_sUserId;
		sField[1]  = m_sLanguage;
		sField[2]  = sFileName;
		sField[3]  = sSession;
		sField[4]  = sTokenSN;
		sField[5]  = sTrackID1;
		sField[6]  = sTrackID2;
		sField[7]  = sStatus;
		
		as.addField(sField);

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

		String sField[];
		sField     = new String[4];
		sField[0]	= m_sUserId;
		sField[1]  = m_sLanguage;
		sField[2]  = String.valueOf(iPagesize);
		sField[3]  = String.valueOf(iOffSet);
		
		as.addField(sField);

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

			iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			for (int i = 0;i<vReturn.size()-3;i++)
			{
				ecData       = (byte[])vReturn.get(i+3);
				dcData       = VCipherDES.decrypt(ecData,m_bSessionKey);
				if (dcData == null )
				{
					m_sError  = "9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				s            =  new String(dcData).substring(1).strip();
				String xdata[] = s.strip().split(Character.toString('\005'));
				for (int j = 0;j<xdata.length;j++)
				{
					String xfld[]    = xdata[j].strip().split(Character.toString('\007'), -1);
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


	public VAdminDataTable createReportPrintPIN(String sFilter, int iPageSize, String[] sStatus, Vector vSummary) {
		String TC = "createReportPrintPIN";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		if (sFilter != null && sFilter.trim().length() >= 1)
			sField[3] = sFilter;
		else sField[3] = "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8072");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			int counter = 0;
			String[] sFld = {"index"};
			byte[] ecData,dcData;
			VAdminDataRecord rec;
			VAdminDataTable table = new VAdminDataTable();

			// status
			sStatus[0] = vReturn.get(2).toString().trim();

			// summary
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());

			for (int i=5; i<5+iSumCount; i++) {
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				// datarecords
				String[] xdata = s.split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++) {
					vSummary.add(xdata[j]);
				}
			}
			for (int i=5+iSumCount ; i<vReturn.size() ; i++) {
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).strip();
				// datarecord
				String[] xdata = s.strip().split(Character.toString('\u0005'));
				for (int j=0 ; j<xdata.length ; j++) {
					String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if (Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		} else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable queryReportPrintPINHistory(int  iOffSet, int  iPagesize){
		String TC = "queryReportPrintPINHistory";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")){

			String[] sFld = {"vahsfn","vahsdt","vahssn","vahst1","vahst2","vahsst","vahsua"};
			VAdminDataTable table = new VAdminDataTable();
			int  iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			VAdminDataRecord rec;

			byte[] ecData;
			byte[] dcData;
			String s;

			for (int i=0 ;i<vReturn.size()-3 ;i++){
				ecData = (byte[]) vReturn.get(i+3);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				s = new String(dcData).substring(1).strip();
				// split with field separator
				String[] xdata = s.strip().split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++){
					String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					rec.setField(sFld[1], xfld[1]);
					rec.setField(sFld[2], xfld[2]);
					rec.setField(sFld[3], xfld[3]);
					rec.setField(sFld[4], xfld[4]);
					rec.setField(sFld[5], xfld[5]);
					rec.setField(sFld[6], xfld[6]);
					table.add(rec);
				}
			}
			if (table.count() != iRec) {
				table.clear();
			}
			m_sError="";
			return table;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable createReportPrintPINHistory(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportPrintPINHistory";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		if (sFilter != null && sFilter.trim().length() >= 1)
			sField[3] = sFilter;
		else sField[3] = "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8073");
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			int counter = 0;
			String[] sFld = {"index"};
			byte[] ecData,dcData;
			VAdminDataRecord rec;
			VAdminDataTable table = new VAdminDataTable();
			// status
			sStatus[0] = vReturn.get(2).toString().trim();
			// summary
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			for (int i=5;i<5+iSumCount; i++) {
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if(dcData==null) {
					m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				// datarecords
				String[] xdata = s.split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++){
					vSummary.add(xdata[j]);
				}
			}
			for (int i=5+iSumCount;i<vReturn.size();i++){
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).strip();
				// datarecord
				String[] xdata = s.strip().split(Character.toString('\u0005'));
				for (int j=0;j<xdata.length;j++){
					String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable queryReportPrintPINHistoryV2(int  iOffSet, int  iPagesize){
		String TC = "queryReportPrintPINHistoryV2";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPagesize);
		sField[3] = String.valueOf(iOffSet);

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8000");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();

		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")){

			String[] sFld = {"vahsfn","vahsdt","vahssn","vapdd1","vapdd2","vapdd3","vapdd4","vapdd5","vapdd6","vapdd7","vahst1","vahst2","vahsst"};
			VAdminDataTable table = new VAdminDataTable();
			int  iRec = Integer.parseInt(vReturn.get(2).toString().trim());
			VAdminDataRecord rec;

			byte[] ecData;
			byte[] dcData;
			String s;

			for (int i=0 ;i<vReturn.size()-3 ;i++){
				ecData = (byte[]) vReturn.get(i+3);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				s = new String(dcData).substring(1).strip();
				// split with field separator
				String[] xdata = s.strip().split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++){
					String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
					rec = new VAdminDataRecord(sFld);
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
					table.add(rec);
				}
			}
			if (table.count() != iRec) {
				table.clear();
			}
			m_sError="";
			return table;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}

	public VAdminDataTable createReportPrintPINHistoryV2(String sFilter, int iPageSize, String[] sStatus, Vector vSummary)
	{
		String TC = "createReportPrintPINHistoryV2";
		VAClientApplication as = new VAClientApplication();
		String[] sField = new String[4];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = String.valueOf(iPageSize);
		if (sFilter != null && sFilter.trim().length() >= 1)
			sField[3] = sFilter;
		else sField[3] = "*ALL";
		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "8074");
		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = TC+"::"+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}
		Vector vReturn = as.getField();
		if (vReturn==null || vReturn.size()<1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			int counter = 0;
			String[] sFld = {"index"};
			byte[] ecData,dcData;
			VAdminDataRecord rec;
			VAdminDataTable table = new VAdminDataTable();
			// status
			sStatus[0] = vReturn.get(2).toString().trim();
			// summary
			int iSumCount = Integer.parseInt(vReturn.get(3).toString().trim());
			for (int i=5;i<5+iSumCount; i++) {
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if(dcData==null) {
					m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				String s = new String(dcData).substring(1).trim();
				// datarecords
				String[] xdata = s.split(Character.toString('\u0005'));
				for (int j=0; j<xdata.length; j++){
					vSummary.add(xdata[j]);
				}
			}
			for (int i=5+iSumCount;i<vReturn.size();i++){
				ecData = (byte[]) vReturn.get(i);
				dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
				if (dcData == null) {
					m_sError="9998 Admin Error(" + TC + "): Failed to decrypt data";
					return null;
				}
				counter++;
				String s = new String(dcData).substring(1).strip();
				// datarecord
				String[] xdata = s.strip().split(Character.toString('\u0005'));
				for (int j=0;j<xdata.length;j++){
					String[] xfld = xdata[j].strip().split(Character.toString('\u0007'), -1);
					rec = new VAdminDataRecord(sFld);
					rec.setField(sFld[0], xfld[0]);
					table.add(rec);
				}
			}
			if(Integer.parseInt(vReturn.get(4).toString().trim()) != counter)
				table.clear();
			return table;
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}


	public String registerCustomerRetailSwap(String sCustID, String sCustName, String sCustStatus, 
						 String sCustAdditionalID, String sCustChannel, 
						 String sCustChannelStatus, String sTokenGroup, long lTokenSeed) 
	{
		String TC = "registerCustomerRetailSwap";
		VAClientApplication as = new VAClientApplication();

		if (sCustID == null || sCustID.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Id cannot be null";
			return null;
		}
		if (sCustName == null || sCustName.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Name cannot be null";
			return null;
		}
		if (sCustStatus == null || sCustStatus.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Status cannot be null";
			return null;
		}
		if (sCustAdditionalID == null || sCustAdditionalID.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Additional ID cannot be null";
			return null;
		}
		if (sCustChannel == null || sCustChannel.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Channel cannot be null";
			return null;
		}
		if (sCustChannelStatus == null || sCustChannelStatus.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Customer Channel Status cannot be null";
			return null;
		}
		if (sTokenGroup == null || sTokenGroup.equals(""))  {
			m_sError = "9998 Admin Error("+TC+"): Token Group cannot be null";
			return null;
		}
		if (lTokenSeed < 8)  {
			m_sError = "9998 Admin Error("+TC+"): Token Seed cannot be less than 8 sec";
			return null;
		}
		String[] sField = new String[10];

		sField[0] = m_sUserId;
		sField[1] = m_sLanguage;
		sField[2] = sCustID;
		sField[3] = sCustName;
		sField[4] = sCustStatus;
		sField[5] = sCustAdditionalID;
		sField[6] = sCustChannel;
		sField[7] = sCustChannelStatus;
		sField[8] = sTokenGroup;
		sField[9] = String.valueOf(lTokenSeed);

		as.addField(sField);
		as.setClientID(m_sAgentId);
		as.setAppCode(m_sAgentType, "1218");

		if (!m_admClient.setRequest(as.create("RQ",m_sSessionKey))) {
			m_sError = "9998 Admin Error("+TC+"): create request error";
			return null;
		}
		if (!m_admClient.doTransaction()) {
			m_sError = "9998 Admin Error("+TC+"): "+m_admClient.getError();
			return null;
		}
		if (!as.read(m_admClient.getResponse(),m_sSessionKey)) {
			m_sError = "9998 Admin Error("+TC+"): read response error";
			return null;
		}

		Vector vReturn = as.getField();
		if (vReturn == null || vReturn.size() < 1) {
			m_sError = "9998 Admin Error("+TC+"): return error";
			return null;
		}
		if (vReturn.get(0).toString().trim().equals("0000")) {
			m_sError = "";
			return vReturn.get(2).toString().trim();
		}
		else {
			m_sError = vReturn.get(0).toString().trim()+" "+vReturn.get(1).toString().trim();
			return null;
		}
	}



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
            if (vReturn.size() == 2) {
                m_sError = "1211 Customer Not Exist";
                return (null);
            }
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
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return (null);
                }
                String s = (new String(dcData)).substring(1).strip();

                String[] xdata = s.strip().split(Character.toString((char) 5));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return (null);
                }
                String s = (new String(dcData)).substring(1).strip();

                String[] xdata = s.strip().split(Character.toString((char) 5));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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
                    m_sError = "9998 Admin Error(" + TC + "): Failed to decrypt data";
                    return (null);
                }
                String s = (new String(dcData)).substring(1).strip();

                String[] xdata = s.strip().split(Character.toString((char) 5));
                for (int j = 0; j < xdata.length; j++) {
                    String[] xfld = xdata[j].strip().split(Character.toString((char) 7), -1);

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
