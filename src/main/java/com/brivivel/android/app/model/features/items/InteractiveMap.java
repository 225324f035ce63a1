/*
 * A place whose list icon comes from its logo image rather than from Place's icon.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;

/**
 * A map that the user explores, shown by its logo in lists.
 */
public class InteractiveMap extends Place {

    public Image logo;

    @Override
    public String getIconUrl() {
        return (String) Utils.nullSafe(InteractiveMapLogoUrlFunc.create(this));
    }

    static Object logoUrl(InteractiveMap interactiveMap) {
        // Leaves a null logo to the nullSafe wrapper in getIconUrl.
        return interactiveMap.logo.getURL();
    }

    /**
     * A separate CREATOR, so the parcelled item comes back as an InteractiveMap.
     */
    public static final Creator<InteractiveMap> CREATOR = DataUtils.creator(InteractiveMap.class);
}
