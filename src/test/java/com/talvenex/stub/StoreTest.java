package com.talvenex.stub;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.stub.AdminServer.Reply;

class StoreTest {
	static final byte[] KEY = HexFormat.of().parseHex("0123456789abcdeffedcba98765432100123456789abcdef");

	static Store store() {
		Store store = new Store();
		store.table("token", "vavtsn");
		for (int i = 1; i <= 5; i++) {
			store.add("token", Map.of("vavtsn", "S" + i, "vbcgnm", i <= 3 ? "G1" : "G2", "vavtcd", i == 2 ? "3" : "1"));
		}
		return store;
	}

	/** One page of the rows that match the filter: the reply's count, status and records. */
	static List<Object> page(String filter, int offset, int count) {
		Reply rp = new Reply(KEY);
		Store.page(rp, store().select("token", filter), offset, count, "vavtsn", "vavtcd");
		List<Object> fields = new ArrayList<Object>(rp.getField().subList(2, 4));
		if (rp.getField().size() > 4) {
			fields.add(new String(VCipherDES.decrypt((byte[]) rp.getField().get(4), KEY), StandardCharsets.UTF_8));
		}
		return fields;
	}

	@Test
	void filterWithTwoTermsMatchesBoth() {
		assertEquals(List.of("2", "0", "RS1\u00071\u0007\u0005S3\u00071\u0007\u0005"),
				page(" c.vbcgnm = 'G1' and  a.vavtcd = '1'", 0, 10));
	}

	@Test
	void pagingSaysWhetherMoreRowsFollow() {
		assertEquals(List.of("2", "1", "RS1\u00071\u0007\u0005S2\u00073\u0007\u0005"), page("*ALL", 0, 2));
		assertEquals(List.of("1", "0", "RS5\u00071\u0007\u0005"), page("*ALL", 4, 2));
	}

	@Test
	void emptyResultIsCountZeroOnTheLastPage() {
		assertEquals(List.of("0", "0"), page("vbcgnm = 'G3' AND vavtcd = '1'", 0, 10));
	}
}
