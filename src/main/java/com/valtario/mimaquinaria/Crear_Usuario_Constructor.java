/*
 * Holds the five text values of one account: the uid, the name, the e-mail and two date strings,
 * set and read through plain getters and setters. CuentasTest reads these same values back under
 * the keys uid, nombre, correo, fecha_segundos and fechaCel, so renaming an accessor changes what
 * a stored record holds.
 */
package com.valtario.mimaquinaria;

/**
 * Plain data holder for one user, stored at Usuarios/<uid>. As with Fragment_home_Constructor,
 * each stored key comes from the accessor name.
 */
class Crear_Usuario_Constructor {
    String uid;
    String nombre;
    String correo;
    String fecha_segundos;
    String fechaCel;

    /**
     * Reflection-based mappers such as the Firebase database need this public empty constructor to
     * build the object before filling it.
     */
    public Crear_Usuario_Constructor() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getFecha_segundos() {
        return fecha_segundos;
    }

    public void setFecha_segundos(String fecha_segundos) {
        this.fecha_segundos = fecha_segundos;
    }

    public String getFechaCel() {
        return fechaCel;
    }

    public void setFechaCel(String fechaCel) {
        this.fechaCel = fechaCel;
    }
}
