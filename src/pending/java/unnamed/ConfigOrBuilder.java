/*
 * Read accessors for two repeated Rule fields, rules and options, each exposed as a list, an
 * indexed element and a count.
 */
package unnamed;

public interface ConfigOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
  java.util.List<RuleSetProto.Rule> 
      getRulesList();
  RuleSetProto.Rule getRules(int index);
  int getRulesCount();

  java.util.List<RuleSetProto.Rule> 
      getOptionsList();
  RuleSetProto.Rule getOptions(int index);
  int getOptionsCount();
}
