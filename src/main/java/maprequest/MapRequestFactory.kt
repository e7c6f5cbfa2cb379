package maprequest

import app.catalog.AllProductsQuery
import app.catalog.DiseaseProductsQuery
import app.catalog.NearbyProductsQuery
import app.network.request.q_2

class MapRequestFactory {

	fun createFullRequest(
		radius: Int,
		limit: Int,
		latLng: String,
		brandId: List<String>?,
		categoryId: List<String>?,
		cropId: List<String>?
	): NearbyProductsQuery {
		// Cases run from all three filters down to none, so every null/non-null mix hits exactly
		// one branch. A null filter leaves that argument at the query's default instead of passing
		// it. An empty list is not null and is still passed.
		return when {
			brandId != null && categoryId != null && cropId != null -> {
				NearbyProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng),
					brandId = q_2.c_2(brandId),
					categoryId = q_2.c_2(categoryId),
					cropId = q_2.c_2(cropId)
				)
			}

			// Crop is null here, because the three-filter case above already took the non-null
			// crop.
			brandId != null && categoryId != null -> {
				NearbyProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng),
					brandId = q_2.c_2(brandId),
					categoryId = q_2.c_2(categoryId)
				)
			}

			brandId != null && cropId != null -> {
				NearbyProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng),
					brandId = q_2.c_2(brandId),
					cropId = q_2.c_2(cropId)
				)
			}

			categoryId != null && cropId != null -> {
				NearbyProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng),
					categoryId = q_2.c_2(categoryId),
					cropId = q_2.c_2(cropId)
				)
			}

			// Only one filter can be set from here on, because every pair was handled above.
			brandId != null -> {
				NearbyProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng),
					brandId = q_2.c_2(brandId)
				)
			}

			categoryId != null -> {
				NearbyProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng),
					categoryId = q_2.c_2(categoryId)
				)
			}

			cropId != null -> {
				NearbyProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng),
					cropId = q_2.c_2(cropId)
				)
			}

			else -> {
				NearbyProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng)
				)
			}
		}
	}

	/**
	 * Same branch order as createFullRequest, but with no location. The category list goes to
	 * categoryIdIn, not categoryId.
	 */
	fun createPartialRequest(
		radius: Int,
		limit: Int,
		brandId: List<String>?,
		categoryId: List<String>?,
		cropId: List<String>?
	): AllProductsQuery {
		return when {
			brandId != null && categoryId != null && cropId != null -> {
				AllProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					brandId = q_2.c_2(brandId),
					categoryIdIn = q_2.c_2(categoryId),
					cropId = q_2.c_2(cropId)
				)
			}

			brandId != null && categoryId != null -> {
				AllProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					brandId = q_2.c_2(brandId),
					categoryIdIn = q_2.c_2(categoryId)
				)
			}

			brandId != null && cropId != null -> {
				AllProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					brandId = q_2.c_2(brandId),
					cropId = q_2.c_2(cropId)
				)
			}

			categoryId != null && cropId != null -> {
				AllProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					categoryIdIn = q_2.c_2(categoryId),
					cropId = q_2.c_2(cropId)
				)
			}

			brandId != null -> {
				AllProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					brandId = q_2.c_2(brandId)
				)
			}

			categoryId != null -> {
				AllProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					categoryIdIn = q_2.c_2(categoryId)
				)
			}

			cropId != null -> {
				AllProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					cropId = q_2.c_2(cropId)
				)
			}

			else -> {
				AllProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit)
				)
			}
		}
	}

	/**
	 * A null list omits externalIdIn, giving a disease-unfiltered query for the same radius and
	 * location.
	 */
	fun createBasicRequest(
		radius: Int,
		limit: Int,
		latLng: String,
		diseaseIds: List<String>?
	): DiseaseProductsQuery {
		return when {
			diseaseIds != null -> {
				DiseaseProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng),
					externalIdIn = q_2.c_2(diseaseIds)
				)
			}

			else -> {
				DiseaseProductsQuery(
					radius = q_2.c_2(radius),
					limit = q_2.c_2(limit),
					latLng = q_2.c_2(latLng)
				)
			}
		}
	}
}
