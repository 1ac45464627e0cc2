package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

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
        boolean  iRet;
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
        iRet = m_admClient.setRequest(as.create( "RQ" , m_sSessionKey));
        if(!iRet)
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
        boolean  iRet;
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
        iRet = m_admClient.setRequest(as.create( "RQ" , m_sSessionKey));
        if(!iRet)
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
        boolean  iRet;
        
        String    TC = "delChannel";
        
        VAClientApplication as = new VAClientApplication();
        sField = new String[ 3 ];
        sField[ 0 ] = m_sUserId;
        sField[ 1 ] = m_sLanguage;        
        sField[ 2 ] = sChannelType.toUpperCase();

        as.addField(sField);
        as.setClientID( m_sAgentId );
        as.setAppCode(m_sAgentType, "3010" );   // delete Channel

        iRet = m_admClient.setRequest(as.create( "RQ" , m_sSessionKey));
        if(!iRet)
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
            boolean  iRet;
            
            String    TC = "delChannel";
            
            VAClientApplication as = new VAClientApplication();
            sField = new String[ 3 ];
            sField[ 0 ] = m_sUserId;
            sField[ 1 ] = m_sLanguage;        
            sField[ 2 ] = sChannelType.toUpperCase();

            as.addField(sField);
            as.setClientID( m_sAgentId );
            as.setAppCode(m_sAgentType, "3011" );   // delete Channel

            iRet = m_admClient.setRequest(as.create( "RQ" , m_sSessionKey));
            if(!iRet)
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
        boolean  iRet;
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

        iRet = m_admClient.setRequest(as.create( "RQ" , m_sSessionKey));
        if(!iRet)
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
            int iRec = new Integer(vReturn.get(2).toString().trim());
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
                s  = new String(dcData).substring(1).trim();
                String xdata[] = s.trim().split(Character.toString(((char)5)));
                for(int j=0; j < xdata.length; j++)
                {
                    String xfld[] = xdata[j].trim().split(Character.toString(((char)7)));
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
        boolean  iRet;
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

        iRet = m_admClient.setRequest(as.create( "RQ" , m_sSessionKey));
        if(!iRet)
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
            int iRec = new Integer(vReturn.get(2).toString().trim());
            for (int i=0; i<vReturn.size()-4; i++)
            {
                ecData = (byte[]) vReturn.get(i+4);
                dcData = VCipherDES.decrypt(ecData, m_bSessionKey);
                if(dcData==null)
                {
                    m_sError="";
                    return null;
                }
                s  = new String(dcData).substring(1).trim();
                String xdata[] = s.trim().split(Character.toString(((char)5)));
                for(int j=0; j < xdata.length; j++)
                {
                    String xfld[] = xdata[j].trim().split(Character.toString(((char)7)));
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
}
