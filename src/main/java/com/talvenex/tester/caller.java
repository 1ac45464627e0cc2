/*
 * Console tester that reads admin-server settings from JVM system properties into static fields,
 * then loops on numbered operations typed at the prompt. Operation 1 runs a sign-on through the
 * VAAgent owned by this instance: disconnect, register the server and client ID, connect, sign on,
 * disconnect. loadProperties must run before SignOn, because SignOn parses the port and passes the
 * static settings unchanged, and they stay null until loaded.
 */
package com.talvenex.tester;

import com.talvenex.crypto.VCipherDES;
import com.talvenex.vaagent.VAAgent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class caller {

	/**
	 * Passed unchanged to addServer as its third argument on every sign-on.
	 */
	static final int CONNECTION_TIMEOUT = 30000;
	/**
	 * Static, so every caller instance shares one set of settings; each is null until
	 * loadProperties runs, and SignOn called first would fail in Integer.parseInt(null) with a
	 * NumberFormatException.
	 */
	static String TALVENEX_ADMIN_SERVER_IP;
	static String TALVENEX_ADMIN_SERVER_PORT;
	static String TALVENEX_ADMIN_SERVER_ADMIN_ID;
	static String TALVENEX_ADMIN_SERVER_SECRET_KEY;
	
	/**
	 * One agent per instance, reused across every sign-on; SignOn disconnects it before
	 * configuring it again.
	 */
	VAAgent m_agent = null;
	boolean m_connect = false;
	protected static final VCipherDES m_des = new VCipherDES();
	
	BufferedReader reader;
	
	public caller() {
		m_agent = new VAAgent();
		reader  = new BufferedReader(new InputStreamReader(System.in));	
	}
	
	/**
	 * Console loop that reads one number per line and dispatches it. isContinue is never cleared,
	 * so option 99 and the end of input are the only ways out.
	 */
	public static void main(String[] args) throws Exception {
		caller Caller = new caller();
		Caller.loadProperties();

		boolean isContinue 			= true;
		int 	operation 			= -1;
		String 	operationInput 		= "";
		
		Caller.printHelp();					
		while (isContinue) {
			Thread.sleep(100L);
			System.out.println("");
			System.out.print("Please enter operation > ");
			
			operationInput = Caller.reader.readLine();
			// readLine returns null at end of input, for example when stdin is a pipe that has run
			// out, so this ends the loop and main without an exception.
			if (operationInput == null) break;
			
			try{
				// Text that is not an integer throws here. The catch below reports it and the
				// loop prompts again.
				operation = Integer.parseInt(operationInput);


				// Numbers with no case, such as 5, fall to default and do nothing, and the loop
				// prompts again.
				switch (operation) {
				case 1:
					Caller.SignOn();
					break;
				case 0:
					Caller.printHelp();					
					break;				
					
				case 99:
					System.out.println("System exit.");
					System.exit(1);
					break;
					
				default:
					break;
				}
			}
			catch (Exception e) {
				// The catch also receives exceptions thrown inside SignOn, for example a port
				// setting that is not a number, so a failed sign-on does not end the loop.
				operation = -1;
				System.out.println("Exception on operation.. ");
				System.out.println("Exception name    :" + e.getClass().getName());
				System.out.println("Exception message :" + e.getMessage());
				e.printStackTrace();
			}
		}
	}
	
	public void printHelp(){
		System.out.println("[" + 0 + "]  - Help ");
		System.out.println("[" + 1 + "]  - Sign On");
		System.out.println("[" + 99 + "] - Exit ");
	}
	
	/**
	 * Disconnecting first means a repeated option 1 starts from a fresh connection, even if an
	 * earlier attempt left the agent connected.
	 */
	public void SignOn(){
		m_agent.disconnect();
		m_connect = false;

		m_agent.addServer(TALVENEX_ADMIN_SERVER_IP, Integer.parseInt(TALVENEX_ADMIN_SERVER_PORT), CONNECTION_TIMEOUT);
		m_agent.setClientID(TALVENEX_ADMIN_SERVER_ADMIN_ID, TALVENEX_ADMIN_SERVER_SECRET_KEY);
		
		if (m_agent.connect()) {
			m_connect = true;
			if(m_agent.signonClient()){
				System.out.println("Sign On Success");
			}
			else{
				System.out.println("Sign On Failed, error : " + m_agent.getError());
			}		
			// The connection is closed after the sign-on attempt whether it succeeded or not, so
			// each option 1 is a self-contained session.
			m_agent.disconnect();
		}
		else {
			System.out.println("Cannot connect to designated server");
		}
	}	
	
	/**
	 * Each setting can be overridden with -D on the java command line, for example
	 * -DTALVENEX_ADMIN_SERVER_PORT=6000; otherwise the built-in default is used. The port stays a
	 * string here and is parsed only in SignOn.
	 */
	public void loadProperties(){
		TALVENEX_ADMIN_SERVER_IP 			= System.getProperty("TALVENEX_ADMIN_SERVER_IP", "10.8.8.114");
		TALVENEX_ADMIN_SERVER_PORT 		= System.getProperty("TALVENEX_ADMIN_SERVER_PORT", "5000");
		TALVENEX_ADMIN_SERVER_ADMIN_ID 	= System.getProperty("TALVENEX_ADMIN_SERVER_ADMIN_ID", "00000001");
		TALVENEX_ADMIN_SERVER_SECRET_KEY 	= System.getProperty("TALVENEX_ADMIN_SERVER_SECRET_KEY", "YOUR_SECRET_KEY");
	}
}
