/*
 * Saves a preset to a file on a background worker after collecting the saved state of every
 * PluginDevice found under the owner. The constructor runs on the document thread and takes the
 * plugin list once. run posts a PresetSaveStartCallback to the engine and blocks on pendingStates
 * until one permit per plugin has arrived from PresetSaveListener. It then writes the preset
 * bytes, attaches the collected state files as a zip archive, and deletes those files in a finally
 * block. Failures are stored in error, which onFinished reports before it runs the completion
 * callback.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.FileUtil;
import com.drarovan.base.io.ZipArchiveWriter;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.file.FileAleadyHasResourcesAttachedException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.ResourceAttacher;
import com.drarovan.flt.document.core.master.preset.Preset;
import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.ramona.core.EngineSession;
import com.drarovan.ramona.core.ObjectSearch;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import unnamed.AppRegistry;
import unnamed.Application;
import unnamed.BackgroundTask;

public class SavePresetTask extends BackgroundTask {
    public SavePresetTask(Application application, PresetOwner owner, File file, Runnable callback) {
        super(application.getTaskQueue(), ("Save preset " + file));
        assert application != null;
        assert owner != null;
        assert owner.belongsTo(application);
        assert file != null;
        assert application.isDocumentThread();
        this.engine = EngineSession.forApplication(application);
        this.presetSource = owner;
        this.file = file;
        this.completionCallback = callback;
        this.plugins = ObjectSearch.findAll(owner, PluginDevice.class, null);
        // Sized to the plugin count. It is filled from listener callbacks, with one entry per
        // plugin whose state was saved.
        this.pluginStateFiles = new HashMap(this.plugins.size());
    }

    private boolean isEngineReady() {
        return this.engine.isActive();
    }

    final void requestPluginStates() {
        assert this.isEngineReady();
        PluginStateListener listener = new PresetSaveListener(this);
        Iterator iterator = this.plugins.iterator();
        while (iterator.hasNext()) {
            PluginDevice plugin = (PluginDevice) iterator.next();
            // All plugins share one listener, and it releases one permit per reply whatever the
            // outcome, so awaitPluginStates can count replies against plugins.size().
            plugin.savePluginState(false, listener);
        }
    }

    private void awaitPluginStates() throws IOException {
        assert this.isWorkerThread();
        try {
            // Blocks until every plugin has replied; with three plugins this waits for three
            // permits. An interrupt is rethrown as IOException, so run records it like any other
            // save failure.
            this.pendingStates.acquire(this.plugins.size());
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private void writePresetFile() throws IOException {
        assert this.isWorkerThread();
        // Without an engine session the preset is serialized right here, otherwise through the session
        if (this.engine == null) {
            Preset preset = this.presetSource.createPreset();
            FloatFileFormat format = FloatFileFormat.getInstance();
            this.presetBytes = format.write(preset);
        } else {
            // FileUtil.writeBytes below reads presetBytes, so this branch relies on that field
            // being set before invokeAndWait returns.
            this.engine.invokeAndWait(new PresetStateCaptureCallback(this));
        }
        this.file.getParentFile().mkdirs();
        FileUtil.writeBytes(this.file, this.presetBytes);
        this.reportProgress();
    }

    private void writePluginStatesArchive() throws FileAleadyHasResourcesAttachedException, InvalidFileHeaderException, IOException {
        assert this.isWorkerThread();
        ZipArchiveWriter archive = new ZipArchiveWriter();
        Iterator iterator = this.plugins.iterator();
        while (iterator.hasNext()) {
            PluginDevice plugin = (PluginDevice) iterator.next();
            File file = (File) this.pluginStateFiles.get(plugin);
            // A plugin whose save failed, or that had no state, has no entry and is skipped, so
            // the archive holds only saved states.
            if (file == null) continue;
            archive.addFile("plugin-states/" + file.getName(), file);
        }
        // The archive is attached to the preset file that was just written, which is why
        // writePresetFile must run before this method.
        ResourceAttacher.attach(this.file, archive);
    }

    // One step for the preset file plus one per plugin state
    final void reportProgress() {
        ++this.completedSaves;
        // With two plugins the divisor is 3. The preset write and each of the two state replies
        // add one third, reaching 1.0 after all three.
        this.setProgress((double) this.completedSaves / (1 + this.plugins.size()));
    }

    @Override
    public void run() {
        assert this.isWorkerThread();
        try {
            // With no plugins the engine is not contacted and no permits are awaited, so the
            // preset is written straight away.
            if (!this.plugins.isEmpty()) {
                this.engine.invokeLater(new PresetSaveStartCallback(this));
                this.awaitPluginStates();
            }
            this.writePresetFile();
            if (!this.plugins.isEmpty()) {
                this.writePluginStatesArchive();
            }
            return;
        } catch (IOException e) {
            // Errors are kept rather than thrown, so onFinished can report them.
            this.error = e;
            return;
        } catch (SerializationException e) {
            this.error = e;
            return;
        } finally {
            // The states are attached to the preset file now, or the save failed: their files are not left behind
            for (Object stateFile : this.pluginStateFiles.values()) {
                ((File) stateFile).delete();
            }
        }
    }

    @Override
    protected void onFinished() {
        // The message shows the file path and the error's localized message. The callback runs
        // whether or not an error was recorded.
        if (this.error != null) {
            AppRegistry.showError("error_saving_preset", new Object[]{this.file.getPath(), this.error.getLocalizedMessage()});
        }
        if (this.completionCallback != null) {
            this.completionCallback.run();
        }
    }

    private int completedSaves = 0;
    final PresetOwner presetSource;
    private final EngineSession engine;
    private final File file;
    private final Runnable completionCallback;
    private final List plugins;
    byte[] presetBytes;
    /**
     * Set by the worker on failure and by PresetSaveListener when a plugin state fails. A later
     * failure overwrites an earlier one.
     */
    Exception error;
    /**
     * Starts with zero permits, and each plugin reply releases one.
     */
    final Semaphore pendingStates = new Semaphore(0);
    final HashMap pluginStateFiles;
}
