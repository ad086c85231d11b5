// Stand-in for Play Asset Delivery's AssetPackManager, doing the Play Store's part on this machine.
// The packs on offer are the sub-folders of the folder that the system property asset.packs.dir
// names, each under its own non-empty name. fetch copies a pack into the app's files
// (files/assetpacks/<pack>) and reports pending, downloading and completed to the registered
// listeners on the main thread, or failed when the pack is not on offer.
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AssetPackManager {
    /** The error code of a pack that is not on offer. */
    private static final int PACK_UNAVAILABLE = -2;

    final Context context;
    private final Set<AssetPackStateUpdateListener> listeners = new LinkedHashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    AssetPackManager(Context context) {
        this.context = context;
    }

    private File offered(String packName) {
        return new File(System.getProperty("asset.packs.dir", "assetpacks"), packName);
    }

    private File installed(String packName) {
        return new File(context.getFilesDir(), "assetpacks/" + packName);
    }

    private static long size(File folder) {
        long total = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                total += file.length();
            }
        }
        return total;
    }

    public AssetPackLocation getPackLocation(String packName) {
        File folder = installed(packName);
        return folder.isDirectory() ? new AssetPackLocation(folder.getAbsolutePath()) : null;
    }

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    private void report(AssetPackState state) {
        mainHandler.post(() -> {
            for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(state);
            }
        });
    }

    public Task<AssetPackStates> fetch(List<String> packNames) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String name : packNames) {
            File source = offered(name);
            File[] files = name.isEmpty() ? null : source.listFiles();
            if (files == null) {
                AssetPackState failed = new AssetPackState(name, AssetPackStatus.FAILED, PACK_UNAVAILABLE, 0, 0);
                report(failed);
                states.put(name, failed);
                continue;
            }
            long total = size(source);
            report(new AssetPackState(name, AssetPackStatus.PENDING, 0, 0, total));
            File target = installed(name);
            target.mkdirs();
            long copied = 0;
            try {
                for (File file : files) {
                    Files.copy(file.toPath(), new File(target, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    copied += file.length();
                    report(new AssetPackState(name, AssetPackStatus.DOWNLOADING, 0, copied, total));
                }
            } catch (IOException e) {
                return Tasks.forException(e);
            }
            AssetPackState done = new AssetPackState(name, AssetPackStatus.COMPLETED, 0, total, total);
            report(done);
            states.put(name, done);
        }
        return Tasks.forResult(new AssetPackStates(states));
    }

    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String name : packNames) {
            if (!name.isEmpty() && installed(name).isDirectory()) {
                long total = size(installed(name));
                states.put(name, new AssetPackState(name, AssetPackStatus.COMPLETED, 0, total, total));
            } else if (!name.isEmpty() && offered(name).isDirectory()) {
                states.put(name, new AssetPackState(name, AssetPackStatus.NOT_INSTALLED, 0, 0, size(offered(name))));
            } else {
                states.put(name, new AssetPackState(name, AssetPackStatus.FAILED, PACK_UNAVAILABLE, 0, 0));
            }
        }
        return Tasks.forResult(new AssetPackStates(states));
    }

    public Task<Void> removePack(String packName) {
        File folder = installed(packName);
        File[] files = folder.listFiles();
        if (files == null) {
            return Tasks.forException(new IOException(packName + " is not installed"));
        }
        for (File file : files) {
            file.delete();
        }
        if (!folder.delete()) {
            return Tasks.forException(new IOException("Could not remove " + packName));
        }
        return Tasks.forResult(null);
    }

    /** No Wi-Fi gate here: the user is taken as accepting. */
    public Task<Integer> showConfirmationDialog(Activity activity) {
        return Tasks.forResult(Activity.RESULT_OK);
    }
}
