package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

/**
 * Admin API. The report methods send requests to the admin server, decrypt
 * the replies, and build tables of records from them.
 */
public class VAAdminAPI extends VAAgent 
{
	  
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
				m_sError="";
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
				m_sError="";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.trim().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].trim().split(Character.toString((char) 7));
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
			
			int iRec=(new Integer(vReturn.get(2).toString().trim())).intValue();					
			for( int i=0; i<(vReturn.size()-3); i++)
			{
			  ecData =(byte[])vReturn.get(i+3);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.trim().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].trim().split(Character.toString((char) 7));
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
				m_sError="";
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
				m_sError="";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.trim().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].trim().split(Character.toString((char) 7));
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
				m_sError="";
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
				m_sError="";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.trim().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].trim().split(Character.toString((char) 7));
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
			
			int iRec=(new Integer(vReturn.get(2).toString().trim())).intValue();					
			for( int i=0; i<(vReturn.size()-3); i++)
			{
			  ecData =(byte[])vReturn.get(i+3);
			  dcData =VCipherDES.decrypt(ecData,m_bSessionKey);
			  if(dcData==null)
			  {
				m_sError="";
                return null;
			  } 				   
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.trim().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].trim().split(Character.toString((char) 7));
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
				m_sError="";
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
				m_sError="";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.trim().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].trim().split(Character.toString((char) 7));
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
				m_sError="";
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
				m_sError="";
                return null;
			  } 				   
			  iNoField ++;
			  //------------------------------------------//
		      // get decrypt data -not include record count
		      //------------------------------------------//
			  String s=new String(dcData).substring(1).trim();
		      String xdata[]=s.trim().split(Character.toString((char) 5));
			  for( int j=0; j<xdata.length; j++)
			  {
   	            String xfld[]=xdata[j].trim().split(Character.toString((char) 7));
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


			

} //------------ End Class-------------//
