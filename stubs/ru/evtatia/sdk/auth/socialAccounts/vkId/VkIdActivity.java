// Stand-in for the evtatia auth SDK's VK ID sign-in screen (its class is not in the tree; it runs the
// VK ID SDK, not served here): only the intent the sign-in loading opens it with (answered by no
// activity here).
package ru.evtatia.sdk.auth.socialAccounts.vkId;

import android.content.Context;
import android.content.Intent;
import ru.evtatia.sdk.auth.Config;

public class VkIdActivity {
    public static Intent createIntent(Context context, Config config) {
        return new Intent(context, VkIdActivity.class);
    }
}
