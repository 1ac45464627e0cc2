package com.talvenex.vaadmin;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;
import com.talvenex.vaagent.VAClientApplication;
import com.talvenex.vaagent.data.VAdminDataRecord;
import com.talvenex.vaagent.data.VAdminDataTable;
import java.util.Vector;

public class VAAdminAPI  extends VAAgent {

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
					int iRec=new Integer(vReturn.get(2 ).toString().trim());
							
					for(int i=0; i<vReturn.size()-3;i++){
						byte[] ecData = (byte[])vReturn.get(3+i);
						byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
						if (dcData == null) {
							m_sError = "";
							return null;
						}
						String s =new String(dcData).substring( 1 ).trim();
						String sTemp[];
						// records are separated by \u0005, fields within a record by \u0007
						String xdata[] = s.trim().split(Character.toString( '\u0005' ));
								
									for(int j=0; j< xdata.length;j++){
													
										sTemp = xdata[j].trim().split(Character.toString( '\u0007' ));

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
						m_sError = "";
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
						m_sError = "";
						return null;
				}
					counter++;
					String s =new String(dcData).substring( 1 ).trim();
					String sTemp[];
					String xdata[] = s.trim().split(Character.toString( '\u0005' ));
					for(int j=0; j< xdata.length;j++){
						
						sTemp = xdata[j].trim().split(Character.toString( '\u0007' ));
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

				int iRec=new Integer(vReturn.get(2 ).toString().trim());

				for(int i=0; i<vReturn.size()-3;i++){

					byte[] ecData = (byte[])vReturn.get(3+i);
					byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
					if (dcData == null) {
					m_sError = "";
					return null;
		  		}
		  			
					String s =new String(dcData).substring( 1 ).trim();
					String sTemp[];
					String xdata[] = s.trim().split(Character.toString( '\u0005' ));	
	
						for(int j=0; j< xdata.length;j++){	
							sTemp = xdata[j].trim().split(Character.toString( '\u0007' ));
		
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
										m_sError = "";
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
									m_sError = "";
									return null;
								}
								counter++;
								String s =new String(dcData).substring( 1 ).trim();
								String sTemp[];
								String xdata[] = s.trim().split(Character.toString( '\u0005' ));
								for(int j=0; j< xdata.length;j++){
									
									sTemp = xdata[j].trim().split(Character.toString( '\u0007' ));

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

				int iRec=new Integer(vReturn.get(2 ).toString().trim());
				
				for(int i=0; i<vReturn.size()-3;i++)
				{
					byte[] ecData = (byte[])vReturn.get(3+i);
					byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
					if (dcData == null) 
					{
						m_sError = "";
						return null;
		  			}
					String s =new String(dcData).substring( 1 ).trim();
					String sTemp[];
					String xdata[] = s.trim().split(Character.toString( '\u0005' ));	
					for(int j=0; j< xdata.length;j++)
					{	
						sTemp = xdata[j].trim().split(Character.toString( '\u0007' ));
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
										m_sError = "";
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
									m_sError = "";
									return null;
							}
							counter++;
							String s =new String(dcData).substring( 1 ).trim();
							String sTemp[];
							String xdata[] = s.trim().split(Character.toString( '\u0005' ));
							for(int j=0; j< xdata.length;j++){
									sTemp = xdata[j].trim().split(Character.toString( '\u0007' ));
				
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
			
										int iRec=new Integer(vReturn.get(2 ).toString().trim());
				
										for(int i=0; i<vReturn.size()-3;i++){
	
											byte[] ecData = (byte[])vReturn.get(3+i);
										
											byte[] dcData = VCipherDES.decrypt( ecData, m_bSessionKey );
											if (dcData == null) {
												m_sError = "";
												return null;
									  		}
									  			
											String s =new String(dcData).substring( 1 ).trim();
											String sTemp[];
											String xdata[] = s.trim().split(Character.toString( '\u0005' ));	
			
												for(int j=0; j< xdata.length;j++){	
													sTemp = xdata[j].trim().split(Character.toString( '\u0007' ));
								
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



	
}
