package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI extends VAAgent
{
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
			  		m_sError = "";
			  		return null;			  		
			  	}

			  	String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 5));

				for ( int i=0; i <xdata.length; i++)
				{
					String[] xfld = xdata[i].trim().split(Character.toString((char) 7));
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
   		    int iRec=new Integer(vReturn.get(2).toString().trim()).intValue();
			
   		    for ( int j=0;j < (vReturn.size()-4); j++)
			{
			   	byte[] ecData = (byte[]) vReturn.get(j+4);
			  	byte[] dcData= VCipherDES.decrypt(ecData, m_bSessionKey);
			  	
			  	if (dcData == null)
			  	{
			  		m_sError = "";
			  		return null;			  		
			  	}

				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 5));

				for ( int i=0; i <xdata.length; i++)
				{
					String[] xfld = xdata[i].trim().split(Character.toString((char) 7));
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
   		    int iRec=new Integer(vReturn.get(2).toString().trim()).intValue();
			
   		    for ( int j=0;j < (vReturn.size()-4); j++)
			{
			   	byte[] ecData = (byte[]) vReturn.get(j+4);
			  	byte[] dcData= VCipherDES.decrypt(ecData, m_bSessionKey);
			  	
			  	if (dcData == null)
			  	{
			  		m_sError = "";
			  		return null;			  		
			  	}

				String s = new String(dcData).substring(1).trim();
				String[] xdata = s.trim().split(Character.toString((char) 5));

				for ( int i=0; i <xdata.length; i++)
				{
					String[] xfld = xdata[i].trim().split(Character.toString((char) 7));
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
			int condition = Integer.parseInt(sTokenCondition);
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
			int condition = Integer.parseInt(sTokenCondition);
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
		String sField[] = new String[10];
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
	
}
