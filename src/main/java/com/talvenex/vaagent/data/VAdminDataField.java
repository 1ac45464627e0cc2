package com.talvenex.vaagent.data;

/**
 * One field of a record.
 */
public class VAdminDataField {
	private final String m_sValue;

	public VAdminDataField(String sValue) {
		m_sValue = sValue;
	}

	public String getValue() {
		return m_sValue;
	}
}
