package labs.silverstonehub.recipe.b;

public class Recipe {
    private String name;
    private String kruti;
    private String sahitya;
    private int typeId;



    private int rowId;

    /**
     * The argument order is name, sahitya, kruti, typeId, rowId. The query column order matches it:
     * name, sahitya, kruti, type_id, row_id.
     */
    public Recipe(String name,String sahitya, String kruti, int typeId, int rowId) {
        this.name = name;
        this.kruti = kruti;
        this.sahitya = sahitya;
        this.typeId = typeId;
        this.rowId = rowId;

    }



    public String getKruti() {
        return kruti;
    }

    public String getName() {
        return name;
    }

    public int getRowId() {
        return rowId;
    }
    public String getSahitya() {
        return sahitya;
    }

    public int getTypeId() {
        return typeId;
    }
}
