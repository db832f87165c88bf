/*
 * Empty host type that ResultContract.createIntent receives when it builds an intent.
 */
package unnamed;

public class ContractHost {
}
