package listener;

import model.Folder;

/** Told of the folder that a folder screen has loaded. */
public interface FolderListener {
    /**
     * Receives the whole Folder, name and url together.
     */
    void onFolderChanged(Folder folder);
}
