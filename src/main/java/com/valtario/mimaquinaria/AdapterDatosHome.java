package com.valtario.mimaquinaria;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row's views, looked up once here so that binding a row reuses them instead of
 * searching the layout again.
 */
class AdapterDatosHome extends RecyclerView.ViewHolder {
    TextView tiTle, subTible, dateTransaction, idTransactions;
    ImageView delete;

    public AdapterDatosHome(@NonNull View itenView) {
        super(itenView);

        tiTle= itenView.findViewById(R.id.editextRecyclerTitle);
        subTible= itenView.findViewById(R.id.editextRecyclerContenido);
        dateTransaction= itenView.findViewById(R.id.editextRecyclerFecha);
        delete= itenView.findViewById(R.id.ImageRecyclerEliminar);


    }
}
