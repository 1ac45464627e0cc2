package com.talvenex.vaagent.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One record of a query reply: its fields by name, in the order of the names it was made with.
 */
public class VAdminDataRecord {
	private final Map<String, VAdminDataField> m_fields = new LinkedHashMap<String, VAdminDataField>();

	public VAdminDataRecord(String[] sNames) {
		for (String sName : sNames) {
			m_fields.put(sName, new VAdminDataField(null));
		}
	}

	public void setField(String sName, String sValue) {
		m_fields.put(sName, new VAdminDataField(sValue));
	}

	/**
	 * The named field, or null when the record has no field of that name.
	 */
	public VAdminDataField getField(String sName) {
		return m_fields.get(sName);
	}
}
