/*
 * Holds the five strings of one menu entry. set replaces all five at once, and each getter returns
 * its value unchanged, which is null until set is first called.
 */
package com.talvenex.vaagent.data;

/**
 * One entry of an admin user's menu.
 */
public class VAdminDataMenu {
	private String m_sMenuGroupID;
	private String m_sDetailCode;
	private String m_sDescription;
	private String m_sPrivillage;
	private String m_sWebPrivillage;

	/**
	 * Stores the arguments in the order given and does not check any of them.
	 */
	public void set(String sMenuGroupID, String sDetailCode, String sDescription, String sPrivillage, String sWebPrivillage) {
		m_sMenuGroupID = sMenuGroupID;
		m_sDetailCode = sDetailCode;
		m_sDescription = sDescription;
		m_sPrivillage = sPrivillage;
		m_sWebPrivillage = sWebPrivillage;
	}

	public String getMenuGroupID() {
		return m_sMenuGroupID;
	}

	public String getDetailCode() {
		return m_sDetailCode;
	}

	public String getDescription() {
		return m_sDescription;
	}

	public String getPrivillage() {
		return m_sPrivillage;
	}

	public String getWebPrivillage() {
		return m_sWebPrivillage;
	}
}
