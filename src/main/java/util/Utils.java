package util;

import config.AppConfig;

/**
 * The name the add-link sheet uses for the app's helper: AppConfig (readAssetText).
 */
public final class Utils extends AppConfig {

    private Utils() {
    }
}
