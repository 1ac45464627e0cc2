package com.talvenex.vaadmin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.talvenex.stub.AdminServer;
import com.talvenex.stub.StandIn;
import com.talvenex.stub.Store;
import com.talvenex.token.TokenInfo;

class TokenJobsTest extends StandIn {
	/**
	 * Builds a VAAdmin for the given server on the loopback address, with a 5000 timeout and
	 * client 00000000 under the inherited KEY.
	 */
	static VAAdmin admin(AdminServer to) throws Exception {
		return new VAAdmin("127.0.0.1", to.getPort(), 5000, "00000000", KEY);
	}

	@Test
	void statusAndConditionUpdatesShowInTheNextCheck() throws Exception {
		VAAdmin admin = admin(server);
		assertTrue(admin.updateTokenStatus("0097000002", "3"), admin.getError());
		assertEquals("3", admin.checkTokenStatus("0097000002"));
		assertTrue(admin.updateTokenCondition("0097000002", "4"), admin.getError());
		assertEquals("4", admin.checkTokenCondition("0097000002"));
	}

	@Test
	void temporaryBlockSetsStatusTwoAndNeedsAPositivePeriod() throws Exception {
		VAAdmin admin = admin(server);
		// A period of 30 sets status 2; a period of 0 is refused with 9121.
		assertTrue(admin.temporaryBlockToken("0097000003", 30), admin.getError());
		assertEquals("2", admin.checkTokenStatus("0097000003"));
		assertFalse(admin.temporaryBlockToken("0097000003", 0));
		assertTrue(admin.getError().startsWith("9121"), admin.getError());
	}

	@Test
	void resetClearsErrorCountsAndBlock() throws Exception {
		VAAdmin admin = admin(server);
		// 0097000011 starts with three errors on application 1; reset after a block must restore
		// status 1 and clear the count.
		assertEquals("3", admin.getTokenInfo("0097000011").getApp1().getErrorCount());
		assertTrue(admin.temporaryBlockToken("0097000011", 10), admin.getError());
		assertTrue(admin.resetToken("0097000011"), admin.getError());
		assertEquals("1", admin.checkTokenStatus("0097000011"));
		assertEquals("0", admin.getTokenInfo("0097000011").getApp1().getErrorCount());
	}

	@Test
	void resetWithApplicationChecksApplicationAndResponse() throws Exception {
		VAAdmin admin = admin(server);
		// The wrong response "000000" is refused with 9123 and counted as an error on application
		// 2; the right one, built by Store.code from 6, "response", the serial and "2", clears the
		// errors and raises the use count to 1.
		assertFalse(admin.resetTokenWithAppliNoVerifyRO("IB", "0097000004", 2, "000000"));
		assertTrue(admin.getError().startsWith("9123"), admin.getError());
		assertEquals("1", admin.getTokenInfo("0097000004").getApp2().getErrorCount());
		assertTrue(admin.resetTokenWithAppliNoVerifyRO_HSM("IB", "0097000004", 2, Store.code(6, "response", "0097000004", "2")),
				admin.getError());
		assertEquals("0", admin.getTokenInfo("0097000004").getApp2().getErrorCount());
		assertEquals("1", admin.getTokenInfo("0097000004").getApp2().getUseCount());
		// 0097100001 accepts application 1 but not 2, which gives 9122.
		assertTrue(admin.resetTokenWithAppliNo("0097100001", 1), admin.getError());
		assertFalse(admin.resetTokenWithAppliNo("0097100001", 2));
		assertTrue(admin.getError().startsWith("9122"), admin.getError());
	}

	@Test
	void unlockCodeIsAPlainValueOfSerialApplicationAndChallenge() throws Exception {
		VAAdmin admin = admin(server);
		// Eight digits, the same under the HSM call, and different when the challenge changes or
		// an application number is given; application 3 of 0097200001 is refused with 9122.
		String code = admin.unlockToken("0097000005", "123456");
		assertTrue(code.matches("\\d{8}"), code);
		assertEquals(code, admin.unlockToken_HSM("0097000005", "123456"));
		assertNotEquals(code, admin.unlockToken("0097000005", "654321"));
		assertNotEquals(code, admin.unlockTokenWithAppliNo("0097000005", 1, "123456"));
		assertNull(admin.unlockTokenWithAppliNo_HSM("0097200001", 3, "123456"));
		assertTrue(admin.getError().startsWith("9122"), admin.getError());
	}

	@Test
	void activationCodeIsAPlainValueOfItsInputs() throws Exception {
		VAAdmin admin = admin(server);
		// Slot 0 holds the code and slot 1 the serial; equal inputs give equal codes and a changed
		// last argument changes the code.
		String[] first = admin.generateActivationCode("0097000006", "secret", "1111");
		assertTrue(first[0].matches("\\d{8}"), first[0]);
		assertEquals("0097000006", first[1]);
		assertEquals(first[0], admin.generateActivationCode("0097000006", "secret", "1111")[0]);
		assertNotEquals(first[0], admin.generateActivationCode("0097000006", "secret", "2222")[0]);
		// the code that opens a channel: the holder's channel of that name becomes active
		assertTrue(admin.addCustomerRetail("TA1", "1", "Token Activation") && admin.addCustomerRetailChannel("TA1", "TA1", "IBN", "0", "0097000006"));
		assertTrue(admin.generateActivationCodePlusActivateChannel("0097000006", "IBN", "1111")[0].matches("\\d{8}"));
		// After the activation, slot 1 of the channel query for TA1's IBN channel reads 1, where
		// the channel was added with "0".
		assertEquals("1", admin.queryCustomerRetailChannel("TA1", "TA1", "IBN")[1]);
		// MBN is no channel of the holder, so the call returns null with 9124.
		assertNull(admin.generateActivationCodePlusActivateChannel_HSM("0097000006", "MBN", "1111"));
		assertTrue(admin.getError().startsWith("9124"), admin.getError());
	}

	@Test
	void tokenInfoFillsOneApplicationEach() throws Exception {
		VAAdmin admin = admin(server);
		// 0097200002 carries two applications, RO then CR, filled in that order, and the third
		// slot stays null; getTokenInfo_TODOS instead returns one semicolon-separated string,
		// whose first two fields are null for 0097000011.
		TokenInfo info = admin.getTokenInfo("0097200002");
		assertEquals("RO", info.getApp1().getApplicationName());
		assertEquals("CR", info.getApp2().getApplicationName());
		assertNull(info.getApp3());
		assertEquals("CR", admin.getTokenInfoEX("0097200002").getApp2().getApplicationName());
		assertTrue(admin.getTokenInfo_TODOS("0097000011").startsWith("null;null;49;"));
	}

	@Test
	void tokenQueriesByGroupConditionAndSerial() throws Exception {
		VAAdmin admin = admin(server);
		// The group's members must come back in exactly this order.
		assertArrayEquals(new String[] {"0097100001", "0097100002", "0097100003", "0097100004"},
				admin.queryTokenByTokenGroup("SMSToken"));
		// The first available DP270 token is 0097200001; once its condition becomes 3 it is passed
		// over and 0097200002 is returned.
		assertEquals("0097200001", admin.queryAvailableTokenByTokenGroup("DP270"));
		assertTrue(admin.updateTokenCondition("0097200001", "3"), admin.getError());
		assertEquals("0097200002", admin.queryAvailableTokenByTokenGroup("DP270"));
		assertTrue(admin.isTokenExist("0097100002"));
		assertFalse(admin.isTokenExist("0097999999"));
		// The PIN must equal the value Store.code builds from 6, "PIN" and the serial.
		assertEquals(Store.code(6, "PIN", "0097100002"), admin.getTokenPIN("0097100002"));
	}

	@Test
	void allTokensOfAGroupComeAcrossPages(@TempDir Path data) throws Exception {
		// The seed file is tab-separated with a header row; %010d pads each index to ten digits,
		// so row 1499 has serial 0000001499, and all 1500 rows are expected to arrive across
		// pages.
		StringBuilder tokens = new StringBuilder("vavtsn\tvbcgnm\tvavtst\tvavtcd\tapplications\n");
		for (int i = 0; i < 1500; i++) {
			tokens.append(String.format("%010d\tBulk\t1\t1\tRO\n", i));
		}
		Files.writeString(data.resolve("token.txt"), tokens);
		// Port 0 lets the system choose a free port; this server loads its records from the
		// temporary folder only, and finally closes it even when an assertion fails.
		AdminServer bulk = new AdminServer(0, data).start();
		try {
			Vector all = admin(bulk).queryAllTokenByTokenGroup("Bulk");
			assertEquals(1500, all.size());
			assertEquals("0000001499", all.get(1499));
		} finally {
			bulk.close();
		}
	}

	@Test
	void unknownSerialIsRefused() throws Exception {
		VAAdmin admin = admin(server);
		// An unknown serial gives null or false from each call below, with the server's 9102
		// message naming the token table and the serial.
		assertNull(admin.checkTokenStatus("0097999999"));
		assertTrue(admin.getError().startsWith("9102 Record not found in token: 0097999999"), admin.getError());
		assertFalse(admin.updateTokenStatus("0097999999", "1"));
		assertFalse(admin.resetToken("0097999999"));
		assertNull(admin.unlockToken("0097999999", "123456"));
		assertNull(admin.generateActivationCode("0097999999", "1111"));
		assertNull(admin.getTokenInfo("0097999999"));
		assertTrue(admin.getError().startsWith("9102"), admin.getError());
		// the error of VAAdmin's own check belongs to its call alone
		assertNull(admin.queryTokenByTokenGroup("NoSuchGroup"));
		assertEquals("1051 Token Group Not Exist", admin.getError());
		// A later server refusal replaces the 1051 message again.
		assertNull(admin.checkTokenStatus("0097999999"));
		assertTrue(admin.getError().startsWith("9102"), admin.getError());
	}

	@Test
	void statusOrConditionThatIsNoNumberIsRefused() throws Exception {
		VAAdmin admin = admin(server);
		// A value that is no number is refused with a 9998 message naming the method and the
		// field.
		assertFalse(admin.updateTokenStatus("0097000002", "x"));
		assertEquals("9998 Admin Error(updateTokenStatus): Invalid Token Status", admin.getError());
		assertFalse(admin.updateTokenCondition("0097000002", "x"));
		assertEquals("9998 Admin Error(updateTokenCondition): Invalid Token Condition", admin.getError());
	}
}
