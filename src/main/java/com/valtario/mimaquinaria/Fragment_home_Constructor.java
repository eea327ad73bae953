/*
 * Data holder for one record made only of string fields. Every field starts null and is read or
 * replaced through its matching getter and setter, with no validation, conversion or derived
 * values. The public no-argument constructor and get/set pairs let callers create an empty
 * instance and fill it field by field. Nothing ties the fields to each other, so any combination
 * may be set or left null.
 */
package com.valtario.mimaquinaria;

/**
 * The class itself is package-private, so only code in com.valtario.mimaquinaria can name it, even
 * though its constructor and accessors are public.
 */
class Fragment_home_Constructor {
    /**
     * Fields have package access, so classes in the same package can read or write them directly
     * and bypass the accessors; both routes see the same value.
     */
    String id_unico;
    /**
     * Held as plain text; nothing here enforces a date format, so the stored form is whatever the
     * caller passed.
     */
    String a_fecha;
    String a_mes;
    String b_1;
    String b_1_1;
    String b_2;
    String b_2_2;
    String c_1;
    String c_2;
    String d_1;
    String d_2;
    String d_3;
    String e_1;
    String e_2;
    String e_3;
    String f_1;
    String f_2;
    String g_1;

    String k_fechaSimple;

    String U_user;
    String U_autor;

    String k_fecha_Server;
    String M_empresa_dia;
    String M_empresa_mes_anio;
    String q_user_empresa;
    String M_empresa;
    String M_empresa_user_mes_anio;
    String N_fechaactualizacion;
    String Q_ContarRegistroDia;
    String Q_ContarRegistroMes;
    String q_user_dia;
    String q_user_dia_tiempo;
    String q_user_mes_anio;
    String q_user_mes_anio_tiempo;

    /**
     * Leaves every field null; callers populate the object through the setters afterwards.
     */
    public Fragment_home_Constructor() {
    }

    public String getId_unico() {
        // Each getter returns the stored reference as is, so it yields null for any field that was
        // never set and callers must handle that.
        return id_unico;
    }

    /**
     * Each setter stores its argument without checks; passing null clears the field.
     */
    public void setId_unico(String id_unico) {
        this.id_unico = id_unico;
    }

    public String getA_fecha() {
        return a_fecha;
    }

    public void setA_fecha(String a_fecha) {
        this.a_fecha = a_fecha;
    }

    public String getA_mes() {
        return a_mes;
    }

    public void setA_mes(String a_mes) {
        this.a_mes = a_mes;
    }

    public String getB_1() {
        return b_1;
    }

    public void setB_1(String b_1) {
        this.b_1 = b_1;
    }

    public String getB_1_1() {
        return b_1_1;
    }

    public void setB_1_1(String b_1_1) {
        this.b_1_1 = b_1_1;
    }

    public String getB_2() {
        return b_2;
    }

    public void setB_2(String b_2) {
        this.b_2 = b_2;
    }

    public String getB_2_2() {
        return b_2_2;
    }

    public void setB_2_2(String b_2_2) {
        this.b_2_2 = b_2_2;
    }

    public String getC_1() {
        return c_1;
    }

    public void setC_1(String c_1) {
        this.c_1 = c_1;
    }

    public String getC_2() {
        return c_2;
    }

    public void setC_2(String c_2) {
        this.c_2 = c_2;
    }

    public String getD_1() {
        return d_1;
    }

    public void setD_1(String d_1) {
        this.d_1 = d_1;
    }

    public String getD_2() {
        return d_2;
    }

    public void setD_2(String d_2) {
        this.d_2 = d_2;
    }

    public String getD_3() {
        return d_3;
    }

    public void setD_3(String d_3) {
        this.d_3 = d_3;
    }

    public String getE_1() {
        return e_1;
    }

    public void setE_1(String e_1) {
        this.e_1 = e_1;
    }

    public String getE_2() {
        return e_2;
    }

    public void setE_2(String e_2) {
        this.e_2 = e_2;
    }

    public String getE_3() {
        return e_3;
    }

    public void setE_3(String e_3) {
        this.e_3 = e_3;
    }

    public String getF_1() {
        return f_1;
    }

    public void setF_1(String f_1) {
        this.f_1 = f_1;
    }

    public String getF_2() {
        return f_2;
    }

    public void setF_2(String f_2) {
        this.f_2 = f_2;
    }

    public String getG_1() {
        return g_1;
    }

    public void setG_1(String g_1) {
        this.g_1 = g_1;
    }

    public String getK_fechaSimple() {
        return k_fechaSimple;
    }

    public void setK_fechaSimple(String k_fechaSimple) {
        this.k_fechaSimple = k_fechaSimple;
    }

    public String getU_user() {
        return U_user;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java is
     * case-sensitive, so the assignment reaches the field without this; renaming the parameter to
     * U_user would turn it into a self-assignment and the field would never change.
     */
    public void setU_user(String u_user) {
        U_user = u_user;
    }

    public String getU_autor() {
        return U_autor;
    }

    public void setU_autor(String u_autor) {
        U_autor = u_autor;
    }

    public String getK_fecha_Server() {
        return k_fecha_Server;
    }

    public void setK_fecha_Server(String k_fecha_Server) {
        this.k_fecha_Server = k_fecha_Server;
    }

    public String getM_empresa_dia() {
        return M_empresa_dia;
    }

    public void setM_empresa_dia(String m_empresa_dia) {
        // Same case-only distinction as setU_user: the parameter is m_empresa_dia and the field is
        // M_empresa_dia.
        M_empresa_dia = m_empresa_dia;
    }

    public String getM_empresa_mes_anio() {
        return M_empresa_mes_anio;
    }

    public void setM_empresa_mes_anio(String m_empresa_mes_anio) {
        M_empresa_mes_anio = m_empresa_mes_anio;
    }

    public String getQ_user_empresa() {
        return q_user_empresa;
    }

    public void setQ_user_empresa(String q_user_empresa) {
        this.q_user_empresa = q_user_empresa;
    }

    public String getM_empresa() {
        return M_empresa;
    }

    public void setM_empresa(String m_empresa) {
        M_empresa = m_empresa;
    }

    public String getM_empresa_user_mes_anio() {
        return M_empresa_user_mes_anio;
    }

    public void setM_empresa_user_mes_anio(String m_empresa_user_mes_anio) {
        M_empresa_user_mes_anio = m_empresa_user_mes_anio;
    }

    public String getN_fechaactualizacion() {
        return N_fechaactualizacion;
    }

    public void setN_fechaactualizacion(String n_fechaactualizacion) {
        N_fechaactualizacion = n_fechaactualizacion;
    }

    /**
     * Stored as a String like every other field, so any numeric use of this value needs parsing by
     * the caller.
     */
    public String getQ_ContarRegistroDia() {
        return Q_ContarRegistroDia;
    }

    public void setQ_ContarRegistroDia(String q_ContarRegistroDia) {
        Q_ContarRegistroDia = q_ContarRegistroDia;
    }

    public String getQ_ContarRegistroMes() {
        return Q_ContarRegistroMes;
    }

    public void setQ_ContarRegistroMes(String q_ContarRegistroMes) {
        Q_ContarRegistroMes = q_ContarRegistroMes;
    }

    public String getQ_user_dia() {
        return q_user_dia;
    }

    public void setQ_user_dia(String q_user_dia) {
        this.q_user_dia = q_user_dia;
    }

    public String getQ_user_dia_tiempo() {
        return q_user_dia_tiempo;
    }

    public void setQ_user_dia_tiempo(String q_user_dia_tiempo) {
        this.q_user_dia_tiempo = q_user_dia_tiempo;
    }

    public String getQ_user_mes_anio() {
        return q_user_mes_anio;
    }

    public void setQ_user_mes_anio(String q_user_mes_anio) {
        this.q_user_mes_anio = q_user_mes_anio;
    }

    public String getQ_user_mes_anio_tiempo() {
        return q_user_mes_anio_tiempo;
    }

    public void setQ_user_mes_anio_tiempo(String q_user_mes_anio_tiempo) {
        // The last accessor pair follows the same pattern: a direct store with no copy or
        // validation.
        this.q_user_mes_anio_tiempo = q_user_mes_anio_tiempo;
    }
}
