/*
 * Empty type that PushLimitTimeSendKeys' public constructor accepts and ignores.
 */
package unnamed;

public class PushLimitTimeSendKeysAccess {
}
