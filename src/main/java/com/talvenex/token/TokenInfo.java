/*
 * Groups one token serial number, fixed when the object is built, with eight independent slots
 * that each hold a TokenApplicationInfo reference or null. Slots start empty and are filled one at
 * a time through numbered setters; there is no indexed or looped access, so callers pick a slot by
 * method name.
 */
package com.talvenex.token;

public class TokenInfo {
	/**
	 * Has no setter, so only the constructor assigns it; passing null there leaves getTokenSN
	 * returning null.
	 */
	private String 				m_sTokenSN;
	
	/**
	 * Nothing requires filling the slots in order, so app3 may be set while app2 is still null,
	 * and callers must null-check each slot.
	 */
	private TokenApplicationInfo 	m_app1 		= null;
	private TokenApplicationInfo 	m_app2 		= null;
	private TokenApplicationInfo 	m_app3 		= null;
	private TokenApplicationInfo 	m_app4 		= null;
	private TokenApplicationInfo 	m_app5 		= null;
	private TokenApplicationInfo 	m_app6 		= null;
	private TokenApplicationInfo 	m_app7 		= null;
	private TokenApplicationInfo 	m_app8 		= null;
	
	public TokenInfo(String tokensn) {
		m_sTokenSN = tokensn;
	}

	public String 					getTokenSN() {
		return m_sTokenSN;
	}
	
	public TokenApplicationInfo getApp1() {
		return m_app1;
	}
	/**
	 * Stores the caller's object itself, so later changes made through that reference are seen
	 * here, and passing null empties the slot.
	 */
	public void setApp1(TokenApplicationInfo app1) {
		this.m_app1 = app1;
	}
	
	public TokenApplicationInfo getApp2() {
		return m_app2;
	}
	public void setApp2(TokenApplicationInfo app2) {
		this.m_app2 = app2;
	}

	public TokenApplicationInfo getApp3() {
		return m_app3;
	}
	public void setApp3(TokenApplicationInfo app3) {
		this.m_app3 = app3;
	}
	
	public TokenApplicationInfo getApp4() {
		return m_app4;
	}
	public void setApp4(TokenApplicationInfo app4) {
		this.m_app4 = app4;
	}
	
	public TokenApplicationInfo getApp5() {
		return m_app5;
	}
	public void setApp5(TokenApplicationInfo app5) {
		this.m_app5 = app5;
	}
	
	public TokenApplicationInfo getApp6() {
		return m_app6;
	}
	public void setApp6(TokenApplicationInfo app6) {
		this.m_app6 = app6;
	}
	
	public TokenApplicationInfo getApp7() {
		return m_app7;
	}
	public void setApp7(TokenApplicationInfo app7) {
		this.m_app7 = app7;
	}
	public TokenApplicationInfo getApp8() {
		return m_app8;
	}
	public void setApp8(TokenApplicationInfo app8) {
		this.m_app8 = app8;
	}
}
