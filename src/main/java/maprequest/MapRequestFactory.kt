package maprequest

import app.catalog.AllProductsQuery
import app.catalog.DiseaseProductsQuery
import app.catalog.NearbyProductsQuery
import com.apollographql.apollo3.api.Optional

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
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					brandId = Optional.Present(brandId),
					categoryId = Optional.Present(categoryId),
					cropId = Optional.Present(cropId)
				)
			}

			// Crop is null here, because the three-filter case above already took the non-null
			// crop.
			brandId != null && categoryId != null -> {
				NearbyProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					brandId = Optional.Present(brandId),
					categoryId = Optional.Present(categoryId)
				)
			}

			brandId != null && cropId != null -> {
				NearbyProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					brandId = Optional.Present(brandId),
					cropId = Optional.Present(cropId)
				)
			}

			categoryId != null && cropId != null -> {
				NearbyProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					categoryId = Optional.Present(categoryId),
					cropId = Optional.Present(cropId)
				)
			}

			// Only one filter can be set from here on, because every pair was handled above.
			brandId != null -> {
				NearbyProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					brandId = Optional.Present(brandId)
				)
			}

			categoryId != null -> {
				NearbyProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					categoryId = Optional.Present(categoryId)
				)
			}

			cropId != null -> {
				NearbyProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					cropId = Optional.Present(cropId)
				)
			}

			else -> {
				NearbyProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng)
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
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					brandId = Optional.Present(brandId),
					categoryIdIn = Optional.Present(categoryId),
					cropId = Optional.Present(cropId)
				)
			}

			brandId != null && categoryId != null -> {
				AllProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					brandId = Optional.Present(brandId),
					categoryIdIn = Optional.Present(categoryId)
				)
			}

			brandId != null && cropId != null -> {
				AllProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					brandId = Optional.Present(brandId),
					cropId = Optional.Present(cropId)
				)
			}

			categoryId != null && cropId != null -> {
				AllProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					categoryIdIn = Optional.Present(categoryId),
					cropId = Optional.Present(cropId)
				)
			}

			brandId != null -> {
				AllProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					brandId = Optional.Present(brandId)
				)
			}

			categoryId != null -> {
				AllProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					categoryIdIn = Optional.Present(categoryId)
				)
			}

			cropId != null -> {
				AllProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					cropId = Optional.Present(cropId)
				)
			}

			else -> {
				AllProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit)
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
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng),
					externalIdIn = Optional.Present(diseaseIds)
				)
			}

			else -> {
				DiseaseProductsQuery(
					radius = Optional.Present(radius),
					limit = Optional.Present(limit),
					latLng = Optional.Present(latLng)
				)
			}
		}
	}
}
