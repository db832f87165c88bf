/*
 * Activity-result contract: it builds an intent from the input, parses the result code and intent,
 * and fills in a result.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;

public interface ResultContract {
    Intent createIntent(ContractHost host, Serializable input);

    Object parseResult(Serializable input, int resultCode, Intent intent);

    void fill(Serializable input, Object result);
}
