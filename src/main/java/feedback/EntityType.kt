package feedback

/**
 * What a feedback rating is about: a farm, or the report made for a farm.
 */
enum class EntityType {
    FARM,
    FARM_REPORT
}
