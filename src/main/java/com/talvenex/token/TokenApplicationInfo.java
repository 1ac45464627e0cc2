/*
 * Mutable holder for one token application's settings and counters, every value kept as a String
 * with no conversion or validation. Each field starts null and changes only through its setter or
 * direct access to the protected field, and each getter returns whatever reference was last
 * stored. The class does no work of its own: callers fill it with setters and read it back with
 * getters, and any parsing of counts, lengths, flags or times is left to them. Instances are
 * independent objects with no shared state.
 */
package com.talvenex.token;

/**
 * Object's equals and hashCode are not overridden, so two instances holding identical values are
 * not equal to each other and hash separately in a set or map.
 */
public class TokenApplicationInfo {
	/**
	 * Protected, so subclasses and other classes in this package can read and write the fields
	 * directly without going through the setters.
	 */
	protected String sApplicationName;
	protected String sDPType;
	/**
	 * Counts, times, lengths and flags are all stored as text, so a value such as "3" is never
	 * checked to be numeric; a caller that parses it must handle null, empty or non-numeric
	 * strings.
	 */
	protected String sUseCount;
	protected String sLastTimeUsed;
	protected String sLastTimeShift;
	protected String sErrorCount;
	protected String sCodeWord;
	protected String sTripleDes;
	protected String sMaxInputField;
	protected String sResponseLength;
	protected String sResponseType;
	protected String sResponseChecksum;
	protected String sTimeStepUsed;
	protected String sTokenModel;
	protected String sTimeBaseAlgo;
	protected String sEventBasedAlgo;
	protected String sPINSupported;
	protected String sUnlockSupported;
	/**
	 * Fields with underscores keep that spelling in their accessor names, so the getter for
	 * sPIN_CH_ON is getPIN_CH_ON, not a camel-case form.
	 */
	protected String sPIN_CH_ON;
	protected String sPINLen;
	protected String sPINMinLen;
	protected String sPINEnabled;
	protected String sPIN_CH_FORCED;
	protected String sPrimaryTokenEnabled;
	protected String sVirtualTokenSupported;
	protected String sVirtualTokenEnabled;
	protected String sVirtualTokenType;
	protected String sVirtualTokenGracePeriod;
	protected String sVirtualTokenRemainUse;
	protected String sLastResponseType;
	protected String sEventValue;
	protected String sLastEventValue;
	protected String sSyncWindows;
	
	/**
	 * No field is assigned here, so a getter called before its setter returns null rather than an
	 * empty string.
	 */
	public TokenApplicationInfo() {
		;
	}

	public String getApplicationName() {
		return sApplicationName;
	}
	/**
	 * Setters store the reference exactly as given, including null or an empty string, with no
	 * trimming; a second call simply replaces the first value.
	 */
	public void setApplicationName(String applicationName) {
		this.sApplicationName = applicationName;
	}

	public String getCodeWord() {
		return sCodeWord;
	}
	public void setCodeWord(String codeWord) {
		this.sCodeWord = codeWord;
	}

	public String getDPType() {
		return sDPType;
	}
	/**
	 * Short parameter names such as type, enabled, len, minLen and supported each write the field
	 * named by their setter, not a field of that name.
	 */
	public void setDPType(String type) {
		this.sDPType = type;
	}


	/**
	 * Accessor pairs follow their own order, which differs from the field declarations above, so
	 * find a field's accessors by name rather than by position.
	 */
	public String getErrorCount() {
		return sErrorCount;
	}
	public void setErrorCount(String errorCount) {
		this.sErrorCount = errorCount;
	}

	public String getLastTimeShift() {
		return sLastTimeShift;
	}
	public void setLastTimeShift(String lastTimeShift) {
		this.sLastTimeShift = lastTimeShift;
	}

	public String getLastTimeUsed() {
		return sLastTimeUsed;
	}
	public void setLastTimeUsed(String lastTimeUsed) {
		this.sLastTimeUsed = lastTimeUsed;
	}

	public String getMaxInputField() {
		return sMaxInputField;
	}
	public void setMaxInputField(String maxInputField) {
		this.sMaxInputField = maxInputField;
	}

	public String getResponseChecksum() {
		return sResponseChecksum;
	}
	public void setResponseChecksum(String responseChecksum) {
		this.sResponseChecksum = responseChecksum;
	}

	public String getResponseLength() {
		return sResponseLength;
	}
	public void setResponseLength(String responseLength) {
		this.sResponseLength = responseLength;
	}

	public String getResponseType() {
		return sResponseType;
	}
	public void setResponseType(String responseType) {
		this.sResponseType = responseType;
	}

	public String getTimeStepUsed() {
		return sTimeStepUsed;
	}
	public void setTimeStepUsed(String timeStepUsed) {
		this.sTimeStepUsed = timeStepUsed;
	}

	public String getTripleDes() {
		return sTripleDes;
	}
	public void setTripleDes(String tripleDes) {
		this.sTripleDes = tripleDes;
	}

	public String getUseCount() {
		return sUseCount;
	}
	public void setUseCount(String useCount) {
		this.sUseCount = useCount;
	}
	
	public String getEventBasedAlgo() {
		return sEventBasedAlgo;
	}
	public void setEventBasedAlgo(String eventBasedAlgo) {
		this.sEventBasedAlgo = eventBasedAlgo;
	}

	public String getEventValue() {
		return sEventValue;
	}
	public void setEventValue(String eventValue) {
		this.sEventValue = eventValue;
	}

	public String getLastEventValue() {
		return sLastEventValue;
	}
	public void setLastEventValue(String lastEventValue) {
		this.sLastEventValue = lastEventValue;
	}

	public String getLastResponseType() {
		return sLastResponseType;
	}
	public void setLastResponseType(String lastResponseType) {
		this.sLastResponseType = lastResponseType;
	}

	public String getPIN_CH_FORCED() {
		return sPIN_CH_FORCED;
	}
	public void setPIN_CH_FORCED(String pin_ch_forced) {
		this.sPIN_CH_FORCED = pin_ch_forced;
	}

	public String getPIN_CH_ON() {
		return sPIN_CH_ON;
	}
	public void setPIN_CH_ON(String pin_ch_on) {
		this.sPIN_CH_ON = pin_ch_on;
	}

	public String getPINEnabled() {
		return sPINEnabled;
	}
	public void setPINEnabled(String enabled) {
		this.sPINEnabled = enabled;
	}
	
	public String getPINLen() {
		return sPINLen;
	}
	public void setPINLen(String len) {
		this.sPINLen= len;
	}

	public String getPINMinLen() {
		return sPINMinLen;
	}
	public void setPINMinLen(String minLen) {
		this.sPINMinLen= minLen;
	}
	
	public String getPINSupported() {
		return sPINSupported;
	}
	public void setPINSupported(String supported) {
		this.sPINSupported = supported;
	}

	public String getPrimaryTokenEnabled() {
		return sPrimaryTokenEnabled;
	}
	public void setPrimaryTokenEnabled(String primaryTokenEnabled) {
		this.sPrimaryTokenEnabled = primaryTokenEnabled;
	}

	/**
	 * As everywhere in this class, the value is returned exactly as stored, with no parsing and no
	 * default.
	 */
	public String getSyncWindows() {
		return sSyncWindows;
	}
	public void setSyncWindows(String syncWindows) {
		this.sSyncWindows= syncWindows;
	}
	
	public String getTimeBaseAlgo() {
		return sTimeBaseAlgo;
	}
	public void setTimeBaseAlgo(String timeBaseAlgo) {
		this.sTimeBaseAlgo = timeBaseAlgo;
	}
	
	public String getTokenModel() {
		return sTokenModel;
	}
	public void setTokenModel(String tokenModel) {
		this.sTokenModel = tokenModel;
	}

	public String getUnlockSupported() {
		return sUnlockSupported;
	}
	public void setUnlockSupported(String unlockSupported) {
		this.sUnlockSupported = unlockSupported;
	}

	public String getVirtualTokenEnabled() {
		return sVirtualTokenEnabled;
	}
	public void setVirtualTokenEnabled(String virtualTokenEnabled) {
		this.sVirtualTokenEnabled = virtualTokenEnabled;
	}

	public String getVirtualTokenGracePeriod() {
		return sVirtualTokenGracePeriod;
	}
	public void setVirtualTokenGracePeriod(String virtualTokenGracePeriod) {
		this.sVirtualTokenGracePeriod = virtualTokenGracePeriod;
	}

	public String getVirtualTokenRemainUse() {
		return sVirtualTokenRemainUse;
	}
	public void setVirtualTokenRemainUse(String virtualTokenRemainUse) {
		this.sVirtualTokenRemainUse = virtualTokenRemainUse;
	}

	public String getVirtualTokenSupported() {
		return sVirtualTokenSupported;
	}
	public void setVirtualTokenSupported(String virtualTokenSupported) {
		this.sVirtualTokenSupported = virtualTokenSupported;
	}

	public String getVirtualTokenType() {
		return sVirtualTokenType;
	}
	public void setVirtualTokenType(String virtualTokenType) {
		this.sVirtualTokenType = virtualTokenType;
	}
}
