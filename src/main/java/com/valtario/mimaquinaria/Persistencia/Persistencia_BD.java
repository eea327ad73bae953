package com.valtario.mimaquinaria.Persistencia;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public class Persistencia_BD extends Application {

    /**
     * Runs once per process before any activity starts, so the database cache is configured before
     * first use.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before every other use of the database instance, or Firebase throws.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);//Inicia persistencia
        // Keeps each of these paths cached and refreshed even while no listener is attached.
        FirebaseDatabase.getInstance().getReference("BD_HOME").keepSynced(true);//mantiene sincronizada la referencia
        FirebaseDatabase.getInstance().getReference("BD_CUOTA_DIA").keepSynced(true);//mantiene sincronizada la referencia
        FirebaseDatabase.getInstance().getReference("BD_LISTAS").keepSynced(true);//mantiene sincronizada la referencia
        FirebaseDatabase.getInstance().getReference("BD_EMPRESAS").keepSynced(true);//mantiene sincronizada la referencia
        FirebaseDatabase.getInstance().getReference("BD_EMPRESAS_Otros").keepSynced(true);//mantiene sincronizada la referencia
        FirebaseDatabase.getInstance().getReference("BD_PERFILES").keepSynced(true);//mantiene sincronizada la referencia


    }
}
