package com.talvenex.vaadmin;

public class VAMenu {
	private String sMenuGroupID;
	private String sDetailCode;
	private String sPrivillage;
	private String sWebPrivillage;
	
	private String sResult;
	
	public VAMenu(String MenuGroupID, String DetailCode, String Privillage, String WebPrivillage) {
		sMenuGroupID 	= MenuGroupID;
		sDetailCode		= DetailCode;
		sPrivillage		= Privillage;
		sWebPrivillage	= WebPrivillage;
		
		// each field is terminated by a BEL character
		sResult 		= sMenuGroupID + Character.toString('\u0007') + 
						  sDetailCode + Character.toString('\u0007') +
						  sPrivillage + Character.toString('\u0007') +
						  sWebPrivillage + Character.toString('\u0007');
	}

	public String getResult() {
		return sResult;
	}
	
	
}
