package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.SchemaProvider;
import com.galvevio.master.service.storage.a.Credential;

import io.realm.ai;

public class WifiStore
{
    private SchemaProvider storage;

    public WifiStore(SchemaProvider provider)
    {
        storage = provider;
    }

    public String getWifiPassword(String ssid)
    {
        Credential info = storage.getMigrationSchema().b(Credential.class).a("ssid", ssid).b();
        // Returns null for an unknown ssid, so callers cannot tell it apart from a stored null
        // secret.
        return (info == null) ? null : info.getSecret();
    }

    public void saveWifiPassword(String ssid, String password)
    {
        ai realm = storage.getMigrationSchema();
        // The lookup happens before c(). A missing entry is created with the ssid as its key.
        Credential info = realm.b(Credential.class).a("ssid", ssid).b();

        realm.c();
        if (info == null) {
            info = realm.a(Credential.class);
            info.setAccountKey(ssid);
        }
        // Set outside the branch so new and existing entries both get the password.
        info.setSecret(password);
        realm.d();
    }

    public void deleteWifi(String ssid)
    {
        ai realm = storage.getMigrationSchema();
        Credential info = realm.b(Credential.class).a("ssid", ssid).b();

        // For an unknown ssid nothing runs, not even c() and d().
        if (info != null) {
            realm.c();
            info.i();
            realm.d();
        }
    }
}
