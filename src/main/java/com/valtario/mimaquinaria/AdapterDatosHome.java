/*
 * ViewHolder for one list row: the constructor looks up three text views and a delete image once,
 * so an adapter can rebind them for each row without repeating findViewById.
 */
package com.valtario.mimaquinaria;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class AdapterDatosHome extends RecyclerView.ViewHolder {
    TextView title, subtitle, dateTransaction, idTransactions;
    ImageView delete;

    public AdapterDatosHome(@NonNull View itemView) {
        super(itemView);

        title= itemView.findViewById(R.id.editextRecyclerTitle);
        subtitle= itemView.findViewById(R.id.editextRecyclerContenido);
        dateTransaction= itemView.findViewById(R.id.editextRecyclerFecha);
        delete= itemView.findViewById(R.id.ImageRecyclerEliminar);


    }
}
