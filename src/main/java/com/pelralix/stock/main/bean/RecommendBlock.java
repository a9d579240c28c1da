package com.pelralix.stock.main.bean;

/**
 * One block of the discovery page: a news list, an industry or concept, a crypto block, the
 * education section or an option entry, told apart by type (a RecommendBlockType name).
 * identifier is the block's id or news type; imgId is set only for the app's own fixed entries.
 */
public class RecommendBlock extends BaseBean {
    private String name;
    private String type;
    private String identifier;
    private int sectorType;
    private int imgId;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getIdentifier() { return identifier; }

    public void setIdentifier(String identifier) { this.identifier = identifier; }

    public int getSectorType() { return sectorType; }

    public void setSectorType(int sectorType) { this.sectorType = sectorType; }

    public int getImgId() { return imgId; }

    public void setImgId(int imgId) { this.imgId = imgId; }
}
