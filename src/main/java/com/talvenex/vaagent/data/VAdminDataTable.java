package com.talvenex.vaagent.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The records of one query reply, in the order the server sent them.
 */
public class VAdminDataTable {
	private final List<VAdminDataRecord> m_records = new ArrayList<VAdminDataRecord>();

	public void add(VAdminDataRecord record) {
		m_records.add(record);
	}

	public int count() {
		return m_records.size();
	}

	public void clear() {
		m_records.clear();
	}

	public VAdminDataRecord get(int i) {
		return m_records.get(i);
	}
}
