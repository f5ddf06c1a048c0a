/*
 * Read accessors shared by a protobuf message and its builder. The has methods test whether
 * singular message fields are present. Each repeated field offers a List getter, a Count and an
 * indexed get, and string fields also have ByteString forms.
 */
package unnamed;

import java.util.List;

import com.google.protobuf.ByteString;

public interface ApiOrBuilder extends com.google.protobuf.p0 {

	boolean hasSection();

	/**
	 * Protobuf getters return the default instance rather than null when hasSection is false.
	 */
	SectionProto getSection();

	SettingsProto getSettings();

	List<EntryProto> getEntryList();

	com.google.protobuf.T0 getSchema(int i);

	boolean hasSettings();

	/**
	 * Valid indices run from 0 to getEntryCount() minus one.
	 */
	EntryProto getEntry(int i);

	boolean hasMetricsConfig();

	com.google.protobuf.g getInterface(int i);

	boolean hasRuleSet();

	int getEntryCount();

	MetricsConfig getMetricsConfig();

	int getInterfaceCount();

	RuleSetProto getRuleSet();

	com.google.protobuf.B getChoice(int i);

	int getSchemaCount();

	PolicyProto getPolicy();

	int getChoiceCount();

	boolean hasPolicy();

	int getRecordCount();

	List<RecordProto> getRecordList();

	boolean hasValue();

	boolean hasOptions();

	List<com.google.protobuf.g> getInterfaceList();

	boolean hasContext();

	boolean hasSourceInfo();

	boolean hasUsage();

	com.google.protobuf.U0 getValue();

	List<com.google.protobuf.T0> getSchemaList();

	ResourceProto getResource(int i);

	boolean hasItem();

	OptionsProto getOptions();

	ContextProto getContext();

	String getId();

	String getName();

	/**
	 * The same value as getName, encoded as UTF-8 bytes.
	 */
	ByteString getNameBytes();

	SourceFileList getSourceInfo();

	String getTitle();

	UsageProto getUsage();

	ItemProto getItem();

	ByteString getIdBytes();

	ClauseProto getClause(int i);

	boolean hasControl();

	int getResourceCount();

	ControlProto getControl();

	List<ResourceProto> getResourceList();

	List<ClauseProto> getClauseList();

	boolean hasAuth();

	int getClauseCount();

	AuthProto getAuth();

	String getLabel();

	boolean hasRuleList();

	RuleList getRuleList();

	List<com.google.protobuf.B> getChoiceList();

	ByteString getTitleBytes();

	ByteString getLabelBytes();

	RecordProto getRecord(int i);

}
