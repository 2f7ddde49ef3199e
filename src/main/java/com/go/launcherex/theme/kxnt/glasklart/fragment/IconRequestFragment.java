/*
 * Shows every ThemeItem from ThemeRepository as a card in a swipeable list, and keeps a parallel
 * list of ThemeItems, all starting checked, whose indexes match the card ids. The send menu item
 * starts an IconRequestSendTask on this fragment. The static helpers delete or zip files under the
 * icon request folder on external storage. a(Activity) stores the host as IconRequestCallbacks,
 * and a() finishes any open action mode and clears the host.
 */
package com.go.launcherex.theme.kxnt.glasklart.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.go.launcherex.theme.kxnt.glasklart.R;
import com.go.launcherex.theme.kxnt.glasklart.ThemeApp;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemeItem;
import com.go.launcherex.theme.kxnt.glasklart.util.ThemeRepository;

import it.gmariotti.cardslib.library.view.CardListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public final class IconRequestFragment extends Fragment {
    private static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Built once, when the class loads, from the external storage root and three folder-name
     * strings, as root/main folder/theme folder/icon request folder/files. ThemeApp.getContext()
     * must be usable by the time this class is first loaded.
     */
    static final String iconRequestFilesPath = externalStorageRoot + "/" + ThemeApp.getContext().getResources().getString(R.string.main_external_storage_folder) + "/"+
            ThemeApp.getContext().getResources().getString(R.string.theme_external_storage_folder) + "/" +
            ThemeApp.getContext().getResources().getString(R.string.iconrequest_external_storage_folder)+ "/files";
    /**
     * The same path without the trailing files segment.
     */
    public static final String iconRequestFolderPath = externalStorageRoot + "/" + ThemeApp.getContext().getResources().getString(R.string.main_external_storage_folder) + "/"+
            ThemeApp.getContext().getResources().getString(R.string.theme_external_storage_folder) + "/" +
            ThemeApp.getContext().getResources().getString(R.string.iconrequest_external_storage_folder);

    /**
     * One ThemeItem per card, in card order, so the card id string is the item's index here.
     */
    ArrayList iconRequestItems = new ArrayList();
    public ProgressBar progressBar;
    public ActionMode actionMode;
    /**
     * Replaced in c(Bundle) by the repository's list; each card copies its title, package name and
     * detail from the item at its index.
     */
    private ArrayList themeItems = new ArrayList();
    IconRequestCallbacks host;

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        k();
        j();
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_icon_request_list, container, false);
        if (rootView != null) {
            // The spinner is looked up through D, not through rootView. It is made visible here
            // and hidden again at the end of c(Bundle), once the list is bound.
            progressBar = (ProgressBar) D.findViewById(R.id.base_progressSpinner);
            progressBar.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        themeItems = ThemeRepository.getItems();
        ArrayList cards = new ArrayList();
        ThemeItem item;
        IconRequestCard card;
        for (int i = 0; i < themeItems.size(); i++) {
            card = new IconRequestCard(this, D);
            card.title = ((ThemeItem) themeItems.get(i)).title;
            card.packageName = ((ThemeItem) themeItems.get(i)).packageName;
            card.detail = ((ThemeItem) themeItems.get(i)).detail;
            // A new ThemeItem with the same fields and true as its last argument, so every app
            // starts selected. Unchecking a card changes this copy, not the repository's item.
            item = new ThemeItem(((ThemeItem) themeItems.get(i)).title, ((ThemeItem) themeItems.get(i)).packageName, ((ThemeItem) themeItems.get(i)).detail, ((ThemeItem) themeItems.get(i)).icon, true);
            iconRequestItems.add(item);
            // the card id is its index in iconRequestItems
            card.a(String.valueOf(i));
            card.setupCard();
            cards.add(card);
        }
        it.gmariotti.cardslib.library.a.f cardArrayAdapter = new it.gmariotti.cardslib.library.a.f(D, cards);
        cardArrayAdapter.b();
        CardListView listView = (CardListView) D.findViewById(R.id.icon_request_card_listview);
        com.e.a.b.a_2 animationAdapter = new com.e.a.b.a.a_2(cardArrayAdapter);
        animationAdapter.a(listView);
        listView.a(animationAdapter, cardArrayAdapter);
        // The spinner shown during view creation is hidden once the adapters are bound to the
        // list.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(Activity activity) {
        super.a(activity);
        // The cast fails at once if the host activity does not implement IconRequestCallbacks.
        host = (IconRequestCallbacks) activity;
    }

    @Override
    public final void a() {
        super.a();
        // actionMode is public and may be null here; when it is set, it is finished before the
        // host is dropped.
        if (actionMode != null) {
            actionMode.finish();
        }
        host = null;
    }

    @Override
    public final void a(Menu menu) {
        D.getMenuInflater().inflate(R.menu.icon_request, menu);
        MenuItem item = menu.findItem(R.id.menu_send);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public final boolean a(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_send:
                // Returning true marks the send item as handled; any other item goes to the
                // superclass.
                new IconRequestSendTask(this).execute();
                return true;
            default:
                break;
        }
        return super.a(item);
    }

    /**
     * Deletes path and, when it is a directory, everything beneath it, depth first. The result
     * only tells whether path itself was removed; failed deletes of children are not reported. A
     * path that does not exist gives false.
     */
    public static boolean deleteRecursive(File path) {
        if (path.exists()) {
            // listFiles returns null if the path is a plain file or cannot be read; then only the
            // path itself is deleted.
            File[] files = path.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // Each subdirectory is emptied by recursion before its own final delete, which
                    // a non-empty directory would not pass.
                    deleteRecursive(files[i]);
                } else {
                    //noinspection ResultOfMethodCallIgnored
                    files[i].delete();
                }
            }
        }
        return path.delete();
    }

    /**
     * Zips sourceFileName into destinationFileName and returns true when adding entries and
     * closing the stream raised no IOException. The source must be readable and writable, or false
     * is returned without creating the destination. Entry names start at the source folder's own
     * name; for example, a folder named files holding a.txt gives the entry files/a.txt.
     */
    public static boolean zipDirectory(String sourceFileName, String destinationFileName) {
        boolean result;
        ZipOutputStream out;
        File srcFiles = new File(sourceFileName);
        if (srcFiles.canRead() && srcFiles.canWrite()) {
            try {
                // Output is buffered in 2048-byte blocks; the close in the finally block ends the
                // zip even when adding entries throws.
                out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(destinationFileName), 2048));
                try {
                    addToZip(sourceFileName, out, "");
                } finally {
                    out.close();
                }
                result = true;
            } catch (FileNotFoundException e) {
                // This catch comes before IOException because FileNotFoundException is its
                // subclass; both pass the error to com.c.a.d.a and give false.
                com.c.a.d.a(e);
                result = false;
            } catch (IOException e) {
                com.c.a.d.a(e);
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Adds path to out under the prefix dirStr. A file becomes one entry named dirStr plus its
     * name and is copied in reads of up to 1024 bytes. A non-empty directory recurses into each
     * child, with its own name and a slash added to the prefix. A missing path or an empty
     * directory adds nothing, so empty folders do not appear in the zip.
     */
    private static void addToZip(String path, ZipOutputStream out, String dirStr) throws IOException {
        File f = new File(path);
        if (f.exists()) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            // list() gives null for a plain file; fList is only read on the directory branch.
            String[] fList = f.list();
            if (f.isFile()) {
                FileInputStream fis = new FileInputStream(f.getAbsolutePath());
                try {
                    ZipEntry entry = new ZipEntry(dirStr + f.getName());
                    out.putNextEntry(entry);
                    // read returns -1 at end of file, and the > 0 test stops the loop there.
                    while ((bytesRead = fis.read(buffer)) > 0) {
                        out.write(buffer, 0, bytesRead);
                    }

                    out.closeEntry();
                    fis.close();
                } catch (ZipException e) {
                    com.c.a.d.a(e);
                } finally {
                    if (out != null)
                        out.closeEntry();
                    fis.close();
                }
            } else if (fList.length > 0) {
                for (String fileName : fList) {
                    // The child's prefix gains this directory's name; for example, "" becomes
                    // "files/" for the children of files.
                    addToZip(path + "/" + fileName, out, dirStr + f.getName() + "/");
                }
            }
        }
    }
}
