package com.galvevio.master.module.scan.flow;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;

/**
 * The Wi-Fi scanner's class page ("remote-scanner-class", shown by 272 and taken down by 273): where a
 * scanner run begins and where the flow comes back to, after connecting from the align page
 * (ScannerConnectState), after a card jam (ScanDoneState), from the finished run's preview
 * (PaperPreviewState) and when unsaved data is dropped (ScanStartState). Those callers enter it with
 * no store, and the page reads its title from key 70 of the store 272 brings, so the title of the
 * last entry that named one is kept. Single shared instance.
 */
public class ScanClassState extends State
{
    private static ScanClassState instance;
    private String title;

    public static ScanClassState getInstance()
    {
        if (instance == null)
        {
            instance = new ScanClassState();
        }
        return instance;
    }

    @Override
    public void onEnter(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        if (keyValueStore != null && keyValueStore.containsKey(70))
        {
            title = (String) keyValueStore.get(70);
        }
        ObjectStore params = ObjectStore.create();
        params.put(70, title);
        keyDispatcher.handleKey(272, params, keyValueStore2);
        params.clear();
    }

    @Override
    public void onResume(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public void onPause(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {

    }

    @Override
    public void onExit(KeyDispatcher keyDispatcher, State oldState, KeyValueStore keyValueStore, KeyValueStore keyValueStore2)
    {
        keyDispatcher.handleKey(273, keyValueStore, keyValueStore2);
    }
}
