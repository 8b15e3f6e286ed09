// Stands in for Matisse's SelectionCreator (com.zhihu.matisse): opens the system picker for the chosen types.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {
    private final Activity mActivity;
    private final Set<MimeType> mMimeTypes;
    // The open chooser's limit, which Matisse.obtainPathResult applies to the picker's answer; each choice
    // starts again from 1.
    static int sMaxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
        sMaxSelectable = 1;
    }

    // The system picker already offers only the chosen types.
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Values below 1 are kept, which real Matisse rejects with IllegalArgumentException.
        sMaxSelectable = maxSelectable;
        return this;
    }

    // The system picker draws its own thumbnails.
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mMimeTypes.iterator().next().mType);
        if (sMaxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }
}
