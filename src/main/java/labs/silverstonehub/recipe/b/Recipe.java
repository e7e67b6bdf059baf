package labs.silverstonehub.recipe.b;

public class Recipe {
    private String name;
    private String kruti;
    private String sahitya;
    private int typeId;



    private int rowId;

    /**
     * The argument order is name, sahitya, clas, quizno, rowId. The query column order matches it:
     * name, sahitya, kruti, type_id, row_id. clas is stored as kruti and quizno as typeId.
     */
    public Recipe(String name,String sahitya, String clas, int quizno, int rowId) {
        this.name = name;
        this.kruti = clas;
        this.sahitya = sahitya;
        this.typeId = quizno;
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
