package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent {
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
            int iRec = new Integer( vReturn.get( 2).toString().trim());
            for( int i=0; i<( vReturn.size()-4); i++)
            {
                String xfld[];
                String s;
                byte[] ecData = ( byte[])vReturn.get( i+4);
                byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey);
                if( dcData == null)
                {
                    m_sError = "";
                    return null;
                }
                s = new String( dcData).substring( 1).trim();
                // records are separated by \u0005, their fields by \u0007
                String xdata[] = s.trim().split( Character.toString( '\u0005'));
                for( int j=0; j < xdata.length; j++)
                {
                    xfld = xdata[j].trim().split( Character.toString( '\u0007'));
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
            int iRec = new Integer( vReturn.get( 2).toString().trim());
            for( int i=0; i<( vReturn.size()-4); i++)
            {
                String xfld[];
                String s;
                byte[] ecData = ( byte[])vReturn.get( i+4);
                byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey);
                if( dcData == null)
                {
                    m_sError = "";
                    return null;
                }
                s = new String( dcData).substring( 1).trim();
                // records are separated by \u0005, their fields by \u0007
                String xdata[] = s.trim().split( Character.toString( '\u0005'));
                for( int j=0; j < xdata.length; j++)
                {
                    xfld = xdata[j].trim().split( Character.toString( '\u0007'));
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
}
